package com.welnonia.art.frames.myinterface;

/**
 * Interface para monitorar ações do dialog delete
 */
public interface IDialogDelete {
    /**
     * Called when the user confirms the delete dialog.
     */
    public void OnYesClick();
    public void OnNoClick();
}
