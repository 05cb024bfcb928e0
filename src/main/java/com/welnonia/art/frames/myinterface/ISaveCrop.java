package com.welnonia.art.frames.myinterface;

import android.graphics.Bitmap;

/**
 * Interface de salvar endereço da imagem
 */
public interface ISaveCrop {
    /**
     * Receives the cropped bitmap together with the image address.
     */
    public void onSave(Bitmap bitmap, String url);
}
