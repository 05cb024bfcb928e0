/*
 * Shows the saved photos for the MyPhoto activity in a grid. onCreateView takes the host activity,
 * builds an AdapterMyPhoto for it at once and attaches it. MyPhoto reads the adapter through the
 * getter to find which files to delete.
 */
package com.welnonia.art.frames;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.welnonia.art.frames.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener {

	MyPhoto mMyPhoto;
	GridView gridView;
	AdapterMyPhoto mAdapterMyPhoto;

	public FragmentMyPhoto(MyPhoto myPhoto) {
		this.mMyPhoto = myPhoto;
	}

	/** Used when the fragment manager restores the fragment into a recreated MyPhoto. */
	public FragmentMyPhoto() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Taken from the host so both constructors end with the field set. MyPhoto.refresh
		// replaces this fragment to get a fresh adapter.
		mMyPhoto = (MyPhoto) getActivity();
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);

		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);

		return v;
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Returns null until onCreateView has run.
	 */
	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}

	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}

}
