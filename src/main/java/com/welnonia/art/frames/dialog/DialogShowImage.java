/*
 * A dialog without a title whose only content is an ImageView decoded from the saved file's path.
 */
package com.welnonia.art.frames.dialog;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.Window;
import android.widget.ImageView;

import com.welnonia.art.frames.MyPhoto;

/** Shows one saved picture; back closes it. */
public class DialogShowImage extends Dialog {

	public DialogShowImage(MyPhoto myPhoto, int position, String pathImageSave) {
		super(myPhoto);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ImageView image = new ImageView(myPhoto);
		// If the file is missing or does not decode, decodeFile gives null and the dialog shows
		// nothing.
		image.setImageBitmap(BitmapFactory.decodeFile(pathImageSave));
		setContentView(image);
	}
}
