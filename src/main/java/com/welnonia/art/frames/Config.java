/*
 * App-wide settings that other classes read at runtime: ad keys, storage paths, file names and
 * asset folder prefixes. The two path fields are not final, and MyFile.ini may replace them.
 */
package com.welnonia.art.frames;

public class Config {
    public static String keyAdmob = "YOUR_ADMOB_BANNER_ID";
    public static String keyAdmobFullBanner = "YOUR_ADMOB_FULL_BANNER_ID";
    /**
     * Relative path with no leading slash. MyFile.ini creates it, and MyMenu.nextMyPhoto lists it.
     */
    public static String PATH_FILE_ROOT = "mnt/sdcard/Picture_BirdArtFrames/";
    public static String PATH_FILE_TMP = "mnt/sdcard/PhotoLOG/";
    public static String NAME_FILE_SHARE = "PhotoShare.png";
    public static String NAME_PHOTO_SAVE = "Photo";
    public static String DEVELOPER = "ExampleDev";

	public static String FOLDER_FRAME = "frame/frame";
	public static String FOLDER_FRAME_THUMB = "thumb/frame";
}
