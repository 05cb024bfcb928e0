package com.welnonia.art.frames.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welnonia.art.frames.Config;
import com.welnonia.art.frames.MyPhoto;
import com.welnonia.art.frames.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The gallery's grid over the files in Config.PATH_FILE_ROOT. A tap shows the picture; a long
 * press marks it for deletion or unmarks it, and the trash button shows while any is marked.
 */
public class AdapterMyPhoto extends BaseAdapter {

	MyPhoto mMyPhoto;
	File[] listFile;
	/**
	 * Holds absolute paths, each at most once, in the order they were marked.
	 */
	ArrayList<String> listFileDelete = new ArrayList<String>();

	public AdapterMyPhoto(MyPhoto myPhoto) {
		this.mMyPhoto = myPhoto;
		// The file list is read once, so files saved or deleted later show only in a new adapter.
		listFile = new File(Config.PATH_FILE_ROOT).listFiles();
	}

	public ArrayList<String> getListFileDelete() {
		return listFileDelete;
	}

	@Override
	public int getCount() {
		return listFile.length;
	}

	@Override
	public Object getItem(int position) {
		return listFile[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A reused view keeps the last item's mark and listeners, so both are reset below for
			// this position.
			convertView = View.inflate(mMyPhoto, R.layout.item_myphoto, null);
		}
		final String path = listFile[position].getAbsolutePath();
		// A file that does not decode gives null, which shows nothing.
		((ImageView) convertView.findViewById(R.id.image))
				.setImageBitmap(BitmapFactory.decodeFile(path));
		final View mark = convertView.findViewById(R.id.mark);
		mark.setVisibility(listFileDelete.contains(path) ? View.VISIBLE : View.GONE);
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mMyPhoto.showDialogShowImage(position, path);
			}
		});
		convertView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// remove returns true only for a path already marked, so a second long press
				// unmarks it.
				boolean marked = !listFileDelete.remove(path);
				if (marked) {
					listFileDelete.add(path);
				}
				mark.setVisibility(marked ? View.VISIBLE : View.GONE);
				// The trash button stays visible while at least one path is marked.
				mMyPhoto.setVisibleTrash(listFileDelete.isEmpty() ? View.GONE : View.VISIBLE);
				return true;
			}
		});
		return convertView;
	}
}
