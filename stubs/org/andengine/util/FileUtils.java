package org.andengine.util;

import android.content.Context;

/** Stand-in for the game engine's file helper. */
public class FileUtils {

    /** The app's folder on external storage, followed by path. */
    public static String getAbsolutePathOnExternalStorage(Context context, String path) {
        return context.getExternalFilesDir(null).getAbsolutePath() + "/" + path;
    }
}
