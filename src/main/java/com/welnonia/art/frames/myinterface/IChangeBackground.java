package com.welnonia.art.frames.myinterface;

/**
 * Interface que vai monitorar a troca de fundo.
 */
public interface IChangeBackground {
    /**
     * Called with the chosen color when a color swatch is picked as background.
     */
    public void onColorClick(int color);
    /**
     * Called with the image url when an image is picked as background.
     */
    public void onImageClick(String url);
}
