package com.welnonia.art.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shared set-up: the picture folders in a temporary folder, and the steps a user takes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	File root;

	@Before
	public void setPaths() throws Exception {
		// The picture folder is only named here and not created; starting the menu makes it.
		root = new File(tmp.getRoot(), "pictures");
		// Config paths are static, so each test points them at its own temporary folder.
		Config.PATH_FILE_ROOT = root + "/";
		Config.PATH_FILE_TMP = tmp.getRoot() + "/tmp/";
	}

	static MyMenu startMenu() {
		return Robolectric.buildActivity(MyMenu.class).setup().get();
	}

	/** A finger down and up inside the view, as the project's touch rule reads it. */
	static void tap(View view) {
		// The down and up events are both at (1, 1), inside any view, and the idle that follows
		// runs work they post.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets background threads finish and their results reach the main thread. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 250 times at 20 ms, about 5 seconds, before the assert fails.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Starts the activity that from asked for last, checking that it is of that class. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity takes the intent off the queue, so each started activity can be
		// taken only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Bitmap solid(int color) {
		// A 60 by 60 bitmap of one colour, so every pixel reads that colour.
		Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}
}
