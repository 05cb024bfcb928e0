/*
 * Checks MyMenu: sizes derived from the screen, a loading cover that hides after 3000 ms, a strip
 * of 25 more-app entries, the store links, navigation to both screens, the back dialog, and folder
 * creation with a fallback to external storage.
 */
package com.welnonia.art.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyMenuTest extends AppTest {

	@Test
	public void menuOpensSizedWithLoadingAndMoreApps() {
		MyMenu menu = startMenu();
		// With a screen 480 wide, pW = 480 / 5 * 2 = 192, and the rate button's height is 192 * 87
		// / 261 = 64.
		int pW = ConfigScreen.SCREENWIDTH / 5 * 2;
		assertTrue(pW > 0);
		assertEquals(pW * 87 / 261, menu.btnRate.getLayoutParams().height);
		View title = menu.findViewById(R.id.title);
		// Integer division runs left to right: with a width of 480, 480 / 3 * 2 = 320, and 320 *
		// 60 / 410 = 46 after truncation.
		assertEquals(ConfigScreen.SCREENWIDTH / 3 * 2 * 60 / 410, title.getHeight());
		int stripH = menu.findViewById(R.id.moreFrame).getHeight();
		assertEquals(ConfigScreen.SCREENHEIGHT / 4, stripH);
		assertEquals(stripH / 14 * 209 / 23, menu.findViewById(R.id.txt_moreframe).getWidth());

		View loading = menu.findViewById(R.id.loading);
		// performClick returns true only when a listener exists, so the cover takes clicks while
		// it is shown.
		assertTrue(loading.isShown() && loading.performClick());
		// The cover is still visible at 2900 ms and gone by 3000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(View.VISIBLE, loading.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.GONE, loading.getVisibility());

		LinearLayout list = (LinearLayout) menu.findViewById(R.id.listMoreApp);
		assertEquals(25, list.getChildCount());
		// The icon width is 9/10 of the strip's height, truncated step by step.
		assertEquals(list.getHeight() / 10 * 9, list.getChildAt(0).findViewById(R.id.icon).getWidth());
	}

	@Test
	public void storeButtonsOpenTheirPages() {
		MyMenu menu = startMenu();
		tap(menu.btnRate);
		// Rate opens the app's own store page, More opens a search on the developer's name, and
		// entry 24, the last one, opens its own package.
		assertMarket(menu, "market://details?id=com.welnonia.art.frames");
		tap(menu.btnMore);
		assertMarket(menu, "market://search?q=pub:" + Config.DEVELOPER);
		LinearLayout list = (LinearLayout) menu.findViewById(R.id.listMoreApp);
		tap(list.getChildAt(24));
		assertMarket(menu, "market://details?id=" + menu.package_app[24]);
	}

	static void assertMarket(MyMenu menu, String uri) {
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void startAndMyPhotoOpenTheirScreens() throws Exception {
		MyMenu menu = startMenu();
		tap(menu.btnStart);
		assertNotNull(next(menu, MainGame.class));

		tap(menu.btnMyGallery);
		// With an empty picture folder, the gallery shows a toast and starts nothing. One saved
		// file is enough to open it.
		assertEquals("My Photo is empty!", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
		MyFile.saveFile(solid(Color.RED), Config.PATH_FILE_ROOT + "a.png");
		tap(menu.btnMyGallery);
		assertNotNull(next(menu, MyPhoto.class));
	}

	@Test
	public void backShowsMoreAppsAndExitFinishes() {
		MyMenu menu = startMenu();
		// Back shows the dialog without finishing the menu, and its positive button finishes it.
		menu.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing() && !menu.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void iniMakesFoldersAndFallsBackToExternalStorage() throws Exception {
		startMenu();
		// The first start creates the picture folder and the share file in the temporary folder.
		assertTrue(root.isDirectory());
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE).isFile());

		File blocker = tmp.newFile("blocker");
		// A plain file cannot hold a folder, so creating this root fails, and both paths fall back
		// to the app's external files folder, where the share file is then made.
		Config.PATH_FILE_ROOT = blocker + "/pictures/";
		MyMenu menu = startMenu();
		String external = menu.getExternalFilesDir(null).getAbsolutePath() + "/";
		assertEquals(external, Config.PATH_FILE_ROOT);
		assertEquals(external, Config.PATH_FILE_TMP);
		assertTrue(new File(external + Config.NAME_FILE_SHARE).isFile());
	}
}
