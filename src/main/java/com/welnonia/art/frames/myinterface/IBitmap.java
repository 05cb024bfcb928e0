/*
 * Callback contract delivering a finished Bitmap to the code awaiting it.
 */
package com.welnonia.art.frames.myinterface;

import android.graphics.Bitmap;

public interface IBitmap {
    public void onCompleted(Bitmap bitmap);
}
