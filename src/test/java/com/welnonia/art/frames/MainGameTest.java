/*
 * Reaches MainGame from the menu's start button, as a user would. It checks the first frame,
 * picking a frame through SelectImage (including back, loading and recreation), picking a photo
 * from a file Uri, and saving. Frames are identified by the colour of their top-left pixel.
 */
package com.welnonia.art.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainGameTest extends AppTest {

	/**
	 * The top-left colours these tests expect from frame assets 1 and 2.
	 */
	static final int RED = 0xFFD32F2F, BLUE = 0xFF1976D2;
	MyMenu menu;
	MainGame game;

	@Before
	public void openMainGame() {
		menu = startMenu();
		tap(menu.btnStart);
		game = next(menu, MainGame.class);
	}

	/**
	 * The cast relies on setImageBitmap having produced a BitmapDrawable.
	 */
	static int frameColor(MainGame game) {
		return ((BitmapDrawable) game.img_frame.getDrawable()).getBitmap().getPixel(0, 0);
	}

	@Test
	public void opensWithFrameOne() {
		assertEquals(RED, frameColor(game));
	}

	/**
	 * The picker loads its grid off the main thread, so this waits for the adapter and then checks
	 * that the loading dialog was dismissed.
	 */
	SelectImage openFramePicker() throws Exception {
		game.findViewById(R.id.btn_frame).performClick();
		SelectImage picker = next(game, SelectImage.class);
		GridView grid = (GridView) picker.findViewById(R.id.gridView);
		waitFor(() -> grid.getAdapter() != null);
		assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
		return picker;
	}

	@Test
	public void framePickerListsFramesAndHandsOneBack() throws Exception {
		SelectImage picker = openFramePicker();
		GridView grid = (GridView) picker.findViewById(R.id.gridView);
		// There is one grid cell per entry in the "frame" asset folder.
		assertEquals(picker.getAssets().list("frame").length, grid.getAdapter().getCount());
		// AdapterImage gives each cell a height of pH.
		assertEquals(picker.pH, grid.getChildAt(0).getHeight());
		// Back finishes the picker without returning a frame.
		tap(picker.findViewById(R.id.btn_back));
		assertTrue(picker.isFinishing());

		picker = openFramePicker();
		grid = (GridView) picker.findViewById(R.id.gridView);
		// The cell at position 1 returns frame 2, whose top-left pixel is BLUE.
		tap(grid.getChildAt(1));
		assertTrue(picker.isFinishing());
		// The picker's result is handed to MainGame by hand, with the code and intent Android
		// would deliver.
		shadowOf(game).receiveResult(new Intent(game, SelectImage.class),
				shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals(BLUE, frameColor(game));
	}

	@Test
	public void framePickerKeepsOneGridWhenRecreated() throws Exception {
		game.findViewById(R.id.btn_frame).performClick();
		Intent intent = shadowOf(game).getNextStartedActivity();
		// After recreation, the container must still hold exactly one grid; if the grid were added
		// again, the count would be 2.
		SelectImage picker = Robolectric.buildActivity(SelectImage.class, intent).setup()
				.recreate().get();
		ViewGroup container = (ViewGroup) picker.findViewById(R.id.container);
		assertEquals(1, container.getChildCount());
		waitFor(() -> ((GridView) container.findViewById(R.id.gridView)).getAdapter() != null);
	}

	/**
	 * Writes a solid-colour PNG to a temporary file and answers the GET_CONTENT request with its
	 * file Uri, which MainGame opens through the content resolver.
	 */
	void pickPhoto(int color) throws Exception {
		game.findViewById(R.id.btn_photo).performClick();
		Intent ask = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
		assertEquals("image/*", ask.getType());
		File photo = tmp.newFile();
		MyFile.saveFile(solid(color), photo.getPath());
		shadowOf(game).receiveResult(ask, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(photo)));
		idle();
	}

	@Test
	public void photoShowsUnderTheFrame() throws Exception {
		pickPhoto(Color.GREEN);
		ImageView photo = game.img_photo;
		assertEquals(Color.GREEN, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(1, 1));
	}

	@Test
	public void saveWritesFramedPhotoThatMyPhotoLists() throws Exception {
		pickPhoto(Color.GREEN);
		game.findViewById(R.id.btn_save).performClick();
		File[] saved = root.listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().startsWith(Config.NAME_PHOTO_SAVE));
		Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getPath());
		// Pixel (2,2) lies under the frame's edge and the centre shows the photo, so the saved
		// file holds both layers.
		assertEquals(RED, bitmap.getPixel(2, 2));
		assertEquals(Color.GREEN, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));

		tap(menu.btnMyGallery);
		MyPhoto myPhoto = next(menu, MyPhoto.class);
		// The gallery has one cell for the single saved file.
		assertEquals(1, ((GridView) myPhoto.findViewById(R.id.gridView)).getChildCount());
	}
}
