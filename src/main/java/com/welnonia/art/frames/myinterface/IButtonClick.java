package com.welnonia.art.frames.myinterface;

/**
 * Interface de clique do botão up.
 */
public interface IButtonClick {
    /**
     * Called when the up button is clicked.
     */
    public void onUpButtonClick();
}
