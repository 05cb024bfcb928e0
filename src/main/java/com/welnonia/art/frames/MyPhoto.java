package com.welnonia.art.frames;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;
import admob.libs.util.UtilActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baselib.myconfig.ConfigScreen;
import com.welnonia.art.frames.dialog.DialogConfirmDelete;
import com.welnonia.art.frames.dialog.DialogShowImage;
import com.welnonia.art.frames.myinterface.IDialogDelete;

import java.io.File;
import java.util.ArrayList;

/**
 * Gallery of saved pictures, with a trash button that deletes the files the adapter lists for
 * deletion.
 */
public class MyPhoto extends Activity implements View.OnClickListener {
	FragmentMyPhoto mFragmentMyPhoto;
	ImageView image_trash ;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_myphoto);

		RelativeLayout layoutTop = (RelativeLayout) findViewById(R.id.layoutTop);
		// The top bar is one fourteenth of the screen height, and the title keeps a 130:29 ratio.
		// For example, 1280 gives a bar 91 high and a title 30 high by 134 wide.
		int layoutTopH = ConfigScreen.SCREENHEIGHT / 14;
		layoutTop.getLayoutParams().height = layoutTopH;
		ImageView title_myphoto = (ImageView) findViewById(R.id.title_myphoto);
		int title_myphotoH = layoutTopH / 3;
		int title_myphotoW = title_myphotoH * 130 / 29;
		title_myphoto.getLayoutParams().width = title_myphotoW;
		title_myphoto.getLayoutParams().height = title_myphotoH;
		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MyPhoto.this.onBackPressed();
			}
		});

		// The back and trash buttons are four fifths of the bar height. For example, 91 gives 18*4
		// = 72.
		int pWH = layoutTopH / 5 * 4;
		btn_back.getLayoutParams().width = pWH;
		btn_back.getLayoutParams().height = pWH;
		// On recreation the fragment manager restores the earlier fragment, so the fragment is
		// added only on a fresh start and the restored one is kept otherwise.
		if (savedInstanceState == null) {
			mFragmentMyPhoto = new FragmentMyPhoto(this);
			getFragmentManager().beginTransaction()
					.add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			mFragmentMyPhoto = (FragmentMyPhoto) getFragmentManager().findFragmentById(R.id.container);
		}

		image_trash = (ImageView) findViewById(R.id.image_trash);
		// The trash button is hidden at start. setVisibleTrash toggles it.
		setVisibleTrash(View.GONE);
		image_trash.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(
						MyPhoto.this, new IDialogDelete() {

							@Override
							public void OnYesClick() {
								// Deletes the paths the current adapter lists, but only after the
								// user confirms.
								deleteListFile(MyPhoto.this.mFragmentMyPhoto
										.getmAdapterMyPhoto()
										.getListFileDelete());
							}

							@Override
							public void OnNoClick() {
							}
						});
				mDialogConfirmDelete.setTitleAndMessage("Delete",
						"Do you want delete all image?");
				mDialogConfirmDelete.show();
			}
		});
		image_trash.getLayoutParams().width = pWH;
		image_trash.getLayoutParams().height = pWH;

			 MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_item_myphoto, menu);
		return true;
	}

	public void  setVisibleTrash(int visibility){
		image_trash.setVisibility(visibility);
	}
	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Deletes the files off the main thread and skips paths that no longer exist. Afterwards it
	 * hides the trash button and calls refresh so a new adapter is built.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete) {

        MyLibUtil.showLoading(this);
        MyLibUtil.doBackGround(new IDoBackGround() {
			
			@Override
			public void onDoBackGround(boolean isCancelled) {
				  for (String linkFile : listFileDelete) {
		                File mFile = new File(linkFile);
		                if (mFile.exists()) {
		                    mFile.delete();
		                }
		            }
			}
			
			@Override
			public void onComplelted() {
				 setVisibleTrash(View.GONE);

		            refresh();
		            MyLibUtil.hideLoading();
			}
		});

	}
	/**
	 * Replaces the fragment in the container so that a new adapter is built.
	 */
	public void refresh()
	{
		mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
		getFragmentManager().beginTransaction()
		.replace(R.id.container, mFragmentMyPhoto).commit();
		
	}
	@Override
	public void onClick(View v) {

	}

	public void showDialogShowImage(int position, String pathImageSave) {
		DialogShowImage mDialogShowImage = new DialogShowImage(this, position,
				pathImageSave);
		mDialogShowImage.show();

	}
}
