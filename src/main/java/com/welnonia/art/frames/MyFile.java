/*
 * Prepares the storage folders and writes bitmaps as PNG files. ini should run before any save,
 * because it may rewrite the Config paths. It creates the root and temporary folders. If the root
 * still does not exist, it points both paths at the app's external-storage folder. Last, it makes
 * sure the share file exists.
 */
package com.welnonia.art.frames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;

public class MyFile {

    public static void ini(Activity mActivity) {

        File mFile = new File(Config.PATH_FILE_ROOT);
        if (!mFile.isDirectory()) {
            mFile.mkdirs();
        }
        // Checked again because mkdirs can fail. In that case the fallback changes both Config
        // paths, and every later reader of Config sees the new folder.
        File mFileRoot = new File(Config.PATH_FILE_ROOT);
        if (mFileRoot.exists()) {
            mFile = new File(Config.PATH_FILE_TMP);
            if (!mFile.isDirectory()) {
                mFile.mkdirs();
            }
        } else {
            // fall back to the app's folder on external storage
            String path = FileUtils.getAbsolutePathOnExternalStorage(mActivity,
                    "");
            Config.PATH_FILE_ROOT = path;
            Config.PATH_FILE_TMP = path;
             File pathDir = new File(path);
             if(!pathDir.isDirectory())
             {
             pathDir.mkdirs();
             }
        }

        // Built after the possible fallback, so the file goes into whichever temporary folder is
        // in effect.
        String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;
        File f = new File(pathNewFile);
        if (!f.exists()) {
            try {
                // A creation failure is only printed, and ini still returns normally.
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void saveFile(Bitmap mBitmap, String path) {

        FileOutputStream out = null;
        try {
            // A missing or unwritable path throws FileNotFoundException, which is caught below
            // while out is still null.
            out = new FileOutputStream(path);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            StreamUtils.flushCloseStream(out);
             Log.e("", "saveFile = " + path);
            // PNG is a lossless format, the compression factor (100) is ignored
        } catch (FileNotFoundException e) {
            StreamUtils.flushCloseStream(out);
            Log.e("", "Error saving file to: " + path);
        }
    }

}
