/*
 * Fills the SelectImage screen with a grid. onCreateView inflates the layout and shows a loading
 * indicator. It then builds an AdapterImage inside a background task and attaches it to the grid
 * in the completion callback, which also hides the indicator.
 */
package com.welnonia.art.frames;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.welnonia.art.frames.adapter.AdapterImage;

public class FragmentImage extends Fragment {

	SelectImage mSelectImage;
	Context mContext;
	GridView gridView;
	AdapterImage mAdapterImage;

	public FragmentImage(Context context) {
		this.mContext = context;
		mSelectImage = (SelectImage) context;
	}

	/** Used when the fragment manager restores the fragment into a recreated SelectImage. */
	public FragmentImage() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Read from the host activity so the field is set under both constructors, including the
		// no-argument one used on restoration.
		mSelectImage = (SelectImage) getActivity();
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);

		  MyLibUtil.showLoading(mSelectImage);
	        MyLibUtil.doBackGround(new IDoBackGround() {
				
				@Override
				public void onDoBackGround(boolean isCancelled) {
					 mAdapterImage = new AdapterImage(mSelectImage);
				}
				
				@Override
				public void onComplelted() {
					 // The adapter is assigned in the background step, so the grid stays without
					 // an adapter until this callback runs.
					 gridView.setAdapter(mAdapterImage);
			         MyLibUtil.hideLoading();
				}
			});

		
		
		return v;
	}

}
