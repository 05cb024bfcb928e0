/*
 * Shows a chosen photo under a chosen frame inside layoutFrame and starts with frame 1 from the
 * assets. The frame button starts SelectImage for a result, and the photo button asks the system
 * for any image. Both answers come back through onActivityResult, where the request code chooses
 * between setFrame and decoding the returned Uri. Saving renders whatever layoutFrame shows at
 * that moment.
 */
package com.welnonia.art.frames;

import admob.libs.MyLibActivity;
import admob.libs.MyLibUtil;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Frame editor: a photo under a frame, with buttons that pick the frame, pick the photo and save
 * what is shown into the My Photo folder.
 */
public class MainGame extends MyLibActivity {

	/**
	 * Key under which the picker returns a frame number starting at 1; onActivityResult reads it
	 * with 1 as the default.
	 */
	public static final String EXTRA_FRAME = "frame";
	/**
	 * The two request codes must differ, since onActivityResult tells the two answers apart only
	 * by this number.
	 */
	static final int REQUEST_FRAME = 1;
	static final int REQUEST_PHOTO = 2;

	View layoutFrame;
	ImageView img_photo, img_frame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		UtilActivity.requestWindowFeature(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maingame);

		// These lookups only work after setContentView has inflated the layout.
		layoutFrame = findViewById(R.id.layoutFrame);
		img_photo = (ImageView) findViewById(R.id.img_photo);
		img_frame = (ImageView) findViewById(R.id.img_frame);
		setFrame(1);

		findViewById(R.id.btn_frame).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(MainGame.this, SelectImage.class),
						REQUEST_FRAME);
			}
		});
		findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
						.setType("image/*"), REQUEST_PHOTO);
			}
		});
		findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveImage();
			}
		});
	}

	/** Shows frame n, read from the assets. */
	public void setFrame(int n) {
		try {
			// The asset name is FOLDER_FRAME + n + ".png", so n = 2 asks for FOLDER_FRAME +
			// "2.png". If the asset is missing, open throws before setImageBitmap, and the frame
			// shown before stays.
			InputStream in = getAssets().open(Config.FOLDER_FRAME + n + ".png");
			img_frame.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or one without data, leaves both images as they were.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == REQUEST_FRAME) {
			// A result without the extra falls back to frame 1.
			setFrame(data.getIntExtra(EXTRA_FRAME, 1));
		} else if (requestCode == REQUEST_PHOTO) {
			try {
				// If the Uri cannot be opened, this throws FileNotFoundException, the error is
				// only printed, and the old photo stays.
				img_photo.setImageBitmap(BitmapFactory.decodeStream(getContentResolver()
						.openInputStream(data.getData())));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	/** Draws the photo and the frame into one bitmap and saves it under a unique name. */
	public void saveImage() {
		// layoutFrame must already be laid out, because createBitmap rejects a width or height of
		// 0.
		Bitmap mBitmap = Bitmap.createBitmap(layoutFrame.getWidth(),
				layoutFrame.getHeight(), Bitmap.Config.ARGB_8888);
		// Draws layoutFrame and its children into the bitmap, so the file holds the photo and the
		// frame as they appear on screen.
		layoutFrame.draw(new Canvas(mBitmap));
		// The current time in milliseconds makes each name distinct, for example NAME_PHOTO_SAVE +
		// "12345.png".
		MyFile.saveFile(mBitmap, Config.PATH_FILE_ROOT + Config.NAME_PHOTO_SAVE
				+ System.currentTimeMillis() + ".png");
		UtilLib.showToast(this, "Saved to My Photo");
	}
}
