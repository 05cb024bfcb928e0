/*
 * Decodes every frame thumbnail from the assets once, in the constructor, and keeps them in
 * listThumb. getView then serves them from memory in a grid whose rows are pH tall. A tap sets
 * RESULT_OK with the 1-based frame number and finishes SelectImage, and MainGame.onActivityResult
 * turns that number into setFrame.
 */
package com.welnonia.art.frames.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welnonia.art.frames.Config;
import com.welnonia.art.frames.MainGame;
import com.welnonia.art.frames.SelectImage;
import com.welnonia.art.frames.myinterface.IButtonClick;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The frame picker's grid: one thumbnail per frame, read from the assets when the adapter is
 * built. Tapping one hands that frame's number back to MainGame.
 */
public class AdapterImage extends BaseAdapter {

	/**
	 * The picker supplies the assets, the row height pH and the touch wiring through
	 * setButtonClick.
	 */
	SelectImage mSelectImage;
	ArrayList<Bitmap> listThumb = new ArrayList<Bitmap>();

	public AdapterImage(SelectImage selectImage) {
		this.mSelectImage = selectImage;
		try {
			// Thumbnail n is FOLDER_FRAME_THUMB + n + ".png", n from 1.
			int count = selectImage.getAssets().list(
					new File(Config.FOLDER_FRAME_THUMB).getParent()).length;
			// The loop runs once per entry in the thumbnail folder. If an IOException occurs
			// partway, the thumbnails read so far are kept and the rest are skipped.
			for (int n = 1; n <= count; n++) {
				InputStream in = selectImage.getAssets().open(
						Config.FOLDER_FRAME_THUMB + n + ".png");
				listThumb.add(BitmapFactory.decodeStream(in));
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getCount() {
		return listThumb.size();
	}

	@Override
	public Object getItem(int position) {
		return listThumb.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call builds a new ImageView and ignores convertView.
		ImageView image = new ImageView(mSelectImage);
		image.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, mSelectImage.pH));
		image.setImageBitmap(listThumb.get(position));
		// Taps arrive through SelectImage.setButtonClick, which the tests drive with raw touch
		// events rather than performClick.
		mSelectImage.setButtonClick(image, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				mSelectImage.setResult(Activity.RESULT_OK,
						new Intent().putExtra(MainGame.EXTRA_FRAME, position + 1));
				mSelectImage.finish();
			}
		});
		return image;
	}
}
