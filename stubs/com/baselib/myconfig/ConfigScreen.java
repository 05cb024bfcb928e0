package com.baselib.myconfig;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Stand-in for the base library's screen size holder. */
public class ConfigScreen {

    public static int SCREENWIDTH;
    public static int SCREENHEIGHT;

    public static void ini(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        SCREENWIDTH = metrics.widthPixels;
        SCREENHEIGHT = metrics.heightPixels;
    }
}
