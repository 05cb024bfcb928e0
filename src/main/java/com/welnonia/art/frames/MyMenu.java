/*
 * Runs the start menu. onCreate prepares the window, the screen metrics and the storage folders.
 * It sizes the title and buttons from the screen dimensions, attaches touch handlers, and fills
 * the more-apps strip once its height is known. A loading overlay covers the menu for three
 * seconds before the full-screen ad is shown. Every button goes through setButtonClick, so its
 * action runs on a finger-up inside the view. The back key opens a more-apps dialog rather than
 * running the default back handling.
 */
package com.welnonia.art.frames;

import admob.libs.MyLibActivity;
import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;
import com.welnonia.art.frames.myinterface.IButtonClick;

import java.io.File;

import libs.dialogmoreappoffline.ershipst.DialogMoreAppViewPage;

public class MyMenu extends MyLibActivity {

	ImageView btnMyGallery, btnStart, btnMore, btnRate;
	int pWHbg, pWHicon;
	/**
	 * addListMoreApp loops over this array, so its length sets how many items appear. Item i opens
	 * package_app[i].
	 */
	int icon[] = {
			R.drawable.icon1,
			R.drawable.icon2,
			R.drawable.icon3,
			R.drawable.icon4,
			R.drawable.icon5,
			R.drawable.icon6,
			R.drawable.icon7,
			R.drawable.icon8,
			R.drawable.icon9,
			R.drawable.icon10,
			R.drawable.icon11,
			R.drawable.icon12,
			R.drawable.icon13,
			R.drawable.icon14,
			R.drawable.icon15,
			R.drawable.icon16,
			R.drawable.icon17,
			R.drawable.icon18,
			R.drawable.icon19,
			R.drawable.icon20,
			R.drawable.icon21,
			R.drawable.icon22,
			R.drawable.icon23,
			R.drawable.icon24,
			R.drawable.icon25 };

	/**
	 * Store page opened when the icon at the same index is released.
	 */
	String package_app[] = { "com.autumnframes.autumncollage",
			"com.beachphotoframe.photoframe",
			"com.beautiful.photo.frames",
			"com.birthdaycollage.birthday",
			"com.collageart.collagecreator.collage",
			"com.squareframe.collagesquare",
			"com.cuteframe.cutecollage.cute",
			"com.simplecollage.cuteframe.cutecollage",
			"com.flowerphotoframe.photoframe",
			"com.forestframes.forestcollage",
			"com.green.hill.photo.frame",
			"com.loveframe.lovecollage.love",
			"com.lovephoto.weddingphoto",
			"com.oceanframe.photo.frame",
			"com.photocollage.photoframe.newframe",
			"com.photocollageframe.photoframe.photocollage",
			"com.loveframe.lovecollage",
			"com.picturecollageart.collage.frame",
			"com.picturegridframe.gridframe",
			"com.picturesgridphotocollage.gridcollage",
			"com.picturesgridcpllage.gridcollage",
			"com.roseframes.rosecollage",
			"com.seaframes.seacollage",
			"com.selfiecollage.selfieframe",
			"com.summerframes.summercollage",
			"com.weddingframe.photowedding" };
	DialogMoreAppViewPage mDialogMoreAppViewPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		UtilActivity.requestWindowFeature(this);
		super.onCreate(savedInstanceState);
		// Must run before setSizeButton, which reads SCREENWIDTH and SCREENHEIGHT. MyFile.ini then
		// prepares the folder that nextMyPhoto lists.
		ConfigScreen.ini(this);
		MyFile.ini(this);

		setContentView(R.layout.activity_menu);

		btnStart = (ImageView) findViewById(R.id.btn_start);
		btnMyGallery = (ImageView) findViewById(R.id.btn_myphoto);
		btnMore = (ImageView) findViewById(R.id.btn_moreapp);
		btnRate = (ImageView) findViewById(R.id.btn_rate);
		setSizeButton();
		handlerButtonClick();
		addListMoreApp();

		MyLibUtil.iniAdmobFullBanner(this, Config.keyAdmobFullBanner);
		MyLibUtil.addAdmobBanner(this, R.id.AdMob, Config.keyAdmob);
		final LinearLayout loading = (LinearLayout) findViewById(R.id.loading);
		// swallow clicks while the loading overlay is shown
		loading.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		// The overlay swallows clicks for 3000 ms. The delayed task then hides it and shows the
		// full-screen ad.
		MyLibUtil.handlerDelay(new IHandlerDelay() {

			@Override
			public void doWork() {
				loading.setVisibility(View.GONE);
				 MyLibUtil.showAdMobFullBanner();
			}
		}, 3000);
		mDialogMoreAppViewPage = new DialogMoreAppViewPage(this);
	}

	public void setSizeButton() {
		ImageView title = (ImageView) findViewById(R.id.title);
		// The division runs first and rounds down. With a 1080 px width, 1080/3*2 = 720 wide and
		// 720*60/410 = 105 high, which keeps the title at a 410:60 ratio.
		int title_W = ConfigScreen.SCREENWIDTH / 3 * 2;
		int title_H = title_W * 60 / 410;
		title.getLayoutParams().width = title_W;
		title.getLayoutParams().height = title_H;

		LinearLayout moreFrame = (LinearLayout) findViewById(R.id.moreFrame);
		int moreFrameH = ConfigScreen.SCREENHEIGHT / 4;
		moreFrame.getLayoutParams().height = moreFrameH;

		ImageView txt_moreframe = (ImageView) findViewById(R.id.txt_moreframe);
		// The caption is 1/14 of the strip, which is a quarter of the height. For a 1920 px
		// height: 480, then 480/14 = 34 high and 34*209/23 = 308 wide.
		int txt_moreframeH = moreFrameH / 14;
		int txt_moreframeW = txt_moreframeH * 209 / 23;
		txt_moreframe.getLayoutParams().width = txt_moreframeW;
		txt_moreframe.getLayoutParams().height = txt_moreframeH;

		// All four buttons get the same size, two fifths of the width at an 87:261 ratio. For
		// example, 1080/5*2 = 432 wide and 432*87/261 = 144 high.
		int pW = ConfigScreen.SCREENWIDTH / 5 * 2;
		int pH = pW * 87 / 261;
		btnStart.getLayoutParams().width = pW;
		btnStart.getLayoutParams().height = pH;
		btnMyGallery.getLayoutParams().width = pW;
		btnMyGallery.getLayoutParams().height = pH;
		btnMore.getLayoutParams().width = pW;
		btnMore.getLayoutParams().height = pH;
		btnRate.getLayoutParams().width = pW;
		btnRate.getLayoutParams().height = pH;
	}

	public void handlerButtonClick() {
		setButtonClick(btnRate, new IButtonClick() {

			@Override
			public void onUpButtonClick() {

				// Opens the store page for this app's own package.
				UtilLib.showDetailApp(MyMenu.this, MyMenu.this.getPackageName());
			}

		});
		setButtonClick(btnStart, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				UtilActivity.nextActivity(MyMenu.this, false, MainGame.class);
			}

		});
		setButtonClick(btnMyGallery, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				nextMyPhoto();
			}

		});
		setButtonClick(btnMore, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				UtilLib.nextMyListAppOnGooglePlay(MyMenu.this,
						Config.DEVELOPER);

			}

		});

	}

	/**
	 * Makes a view act as a button. It dims on down and restores when the finger leaves the
	 * rectangle captured at down or the gesture is cancelled. The callback fires on up only while
	 * the touch is still inside that rectangle.
	 */
	public void setButtonClick(final View view, final IButtonClick mIButtonClick) {

		view.setOnTouchListener(new View.OnTouchListener() {

			// Bounds in parent coordinates, captured at each down. Later events in the gesture are
			// tested against it.
			private Rect rect;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setAlpha(0.7f);
					// Touch coordinates are relative to the view, so the check below adds getLeft
					// and getTop to compare them with rect. A view at left 100 touched at x 20
					// tests x = 120.
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
							v.getBottom());
				} else if (!rect.contains(
						v.getLeft() + (int) event.getX(),
						v.getTop() + (int) event.getY())) {
					// Any non-down event outside rect lands here, including an up. The view is
					// restored and false is returned, so no callback fires.
					view.setAlpha(1f);
					view.setRotation(0);
					// moved outside the view
					return false;

				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// within bounds, process up as normal
					view.setAlpha(1f);
					// The callback may be null, and the alpha is still restored.
					if (mIButtonClick != null)
						mIButtonClick.onUpButtonClick();
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// a parent took the gesture while the finger was still inside
					view.setAlpha(1f);
				}
				// Returning true for down and in-bounds moves keeps the rest of the gesture coming
				// to this listener.
				return true;

			}

		});
	}

	public void addListMoreApp() {
		final LinearLayout listMoreApp = (LinearLayout) findViewById(R.id.listMoreApp);

		ViewTreeObserver vto = listMoreApp.getViewTreeObserver();
		// The icon size depends on the strip's measured height, which is not known before layout,
		// so the items are built in a global-layout callback.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				pWHbg = listMoreApp.getHeight();
				// Icons take 90% of the strip height, with rounding down at each step. A height of
				// 205 gives 205/10*9 = 180.
				pWHicon = pWHbg / 10 * 9;

				for (int i = 0; i < icon.length; i++) {
					final View mView = View.inflate(MyMenu.this,
							R.layout.item_moreapp, null);
					ImageView img_icon = (ImageView) mView
							.findViewById(R.id.icon);
					img_icon.getLayoutParams().width = pWHicon;
					img_icon.getLayoutParams().height = pWHicon;
					img_icon.setImageResource(icon[i]);

					// Copied into a final local so each click handler keeps its own index.
					final int itemIndex = i;
					setButtonClick(mView, new IButtonClick() {

						@Override
						public void onUpButtonClick() {

							UtilLib.showDetailApp(MyMenu.this,
									package_app[itemIndex]);
						}
					});
					// Posted, so the views are added after this layout callback returns rather
					// than inside it.
					listMoreApp.post(new Runnable() {

						@Override
						public void run() {
							listMoreApp.addView(mView);
							Log.e("", "addd");
						}
					});
				}

				// The listener is removed after its first run, so the strip is filled only once.
				// The removeOnGlobalLayoutListener name exists from Jelly Bean, and older versions
				// use the deprecated one.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					listMoreApp.getViewTreeObserver()
							.removeOnGlobalLayoutListener(this);
				} else {
					listMoreApp.getViewTreeObserver()
							.removeGlobalOnLayoutListener(this);
				}

			}
		});

	}

	public void nextMyPhoto() {
		MyLibUtil.handlerDoWork(new IHandler() {

			@Override
			public void doWork() {
				// The folder is read each time. listFiles returns null for a missing or unreadable
				// folder, which counts as empty, so the toast shows and MyPhoto is not opened.
				File mFile = new File(Config.PATH_FILE_ROOT);
				File[] files = mFile.listFiles();
				if (files == null || files.length == 0) {
					UtilLib.showToast(MyMenu.this, "My Photo is empty!");
					return;
				}
				// The full-screen ad is shown only when there are photos to open.
				MyLibUtil.showAdMobFullBanner();

				Intent mIntent = new Intent(MyMenu.this, MyPhoto.class);
				startActivity(mIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// The default back handling is skipped, so the activity is not finished here.
		mDialogMoreAppViewPage.show();

	}
}
