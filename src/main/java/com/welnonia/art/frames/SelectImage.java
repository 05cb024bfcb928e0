package com.welnonia.art.frames;

import admob.libs.MyLibActionBarActivity;
import admob.libs.MyLibUtil;
import admob.libs.util.UtilActivity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baselib.myconfig.ConfigScreen;
import com.welnonia.art.frames.myinterface.IButtonClick;

/**
 * Frame picker screen with a sized top bar, a back button and a FragmentImage grid.
 */
public class SelectImage extends MyLibActionBarActivity implements
        View.OnClickListener {

    FragmentImage mFragmentImage;
    public int pH = 0;

	@SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
        super.onCreate(savedInstanceState);

        UtilActivity.requestWindowFeature(this);
        setContentView(R.layout.activity_selectimage);

        RelativeLayout layoutTop = (RelativeLayout) findViewById(R.id.layoutTop);
        // For example, a screen height of 1280 gives a bar 91 high and a title 30 high by
        // 30*206/29 = 213 wide.
        int layoutTopH = ConfigScreen.SCREENHEIGHT / 14;
        layoutTop.getLayoutParams().height = layoutTopH;
        ImageView title = (ImageView) findViewById(R.id.title_chooseframe);
        int title_H = layoutTopH / 3;
        int title_W = title_H * 206 / 29;
        title.getLayoutParams().width = title_W;
        title.getLayoutParams().height = title_H;
        ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
        setButtonClick(btn_back, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				SelectImage.this.onBackPressed();
			}
        	
        });
        btn_back.getLayoutParams().width = layoutTopH / 5 * 4;
        btn_back.getLayoutParams().height = layoutTopH / 5 * 4;

        // One eighth of the screen height. For example, 1280 gives 160.
        pH = ConfigScreen.SCREENHEIGHT / 8;

        // Added only on a fresh start. On recreation the fragment manager restores the earlier one.
        mFragmentImage = new FragmentImage(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, mFragmentImage).commit();
        }
        MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob);

    }

   

    /**
     * Same touch rules as MyMenu.setButtonClick. The view dims on down and restores on leaving the
     * rectangle captured at down or on a cancel. The callback fires only on an up inside that
     * rectangle.
     */
    public void setButtonClick(final View view, final IButtonClick mIButtonClick) {

		view.setOnTouchListener(new View.OnTouchListener() {

			private Rect rect;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setAlpha(0.7f);
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
							v.getBottom());
				} else if (!rect.contains(
						v.getLeft() + (int) event.getX(),
						v.getTop() + (int) event.getY())) {
					view.setAlpha(1f);
					view.setRotation(0);
					// moved outside the view
					return false;

				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// within bounds, process up as normal
					view.setAlpha(1f);
					if (mIButtonClick != null)
						mIButtonClick.onUpButtonClick();
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					// a parent took the gesture while the finger was still inside
					view.setAlpha(1f);
				}
				return true;

			}

		});
	}
    @Override
    public void onClick(View v) {
    }
    
   

    @Override
     public void onBackPressed() {
        finish();
    }

}
