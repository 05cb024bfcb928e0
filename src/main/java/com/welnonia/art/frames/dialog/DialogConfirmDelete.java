/*
 * An AlertDialog with Yes and No buttons that forward to IDialogDelete; the caller supplies the
 * wording through setTitleAndMessage before showing it.
 */
package com.welnonia.art.frames.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.welnonia.art.frames.myinterface.IDialogDelete;

/** Asks to confirm a delete: Yes calls OnYesClick, No calls OnNoClick, and both close it. */
public class DialogConfirmDelete extends AlertDialog {

	/**
	 * The listener is only called when a button is pressed, so a null listener fails at that point
	 * and not at construction.
	 */
	public DialogConfirmDelete(Context context, final IDialogDelete mIDialogDelete) {
		super(context);
		setButton(BUTTON_POSITIVE, "Yes", new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnYesClick();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnNoClick();
			}
		});
	}

	public void setTitleAndMessage(String title, String message) {
		setTitle(title);
		setMessage(message);
	}
}
