/*
 * Opens the gallery over two saved solid-colour pictures. It checks the header height, the grid,
 * the preview on tap, the toggling of marks by long press and the trash button's visibility, that
 * deletion waits for Yes, and that deletion still works after the activity is recreated.
 */
package com.welnonia.art.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baselib.myconfig.ConfigScreen;
import com.welnonia.art.frames.dialog.DialogShowImage;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyPhotoTest extends AppTest {

	MyPhoto myPhoto;
	File red, blue;

	@Before
	public void openMyPhoto() {
		// The pictures must exist before the gallery button is tapped, since the menu refuses to
		// open an empty folder.
		MyMenu menu = startMenu();
		red = new File(root, "red.png");
		blue = new File(root, "blue.png");
		MyFile.saveFile(solid(Color.RED), red.getPath());
		MyFile.saveFile(solid(Color.BLUE), blue.getPath());
		tap(menu.btnMyGallery);
		myPhoto = next(menu, MyPhoto.class);
	}

	GridView grid() {
		ViewGroup container = (ViewGroup) myPhoto.findViewById(R.id.container);
		// Exactly one child in the container is required, which catches a grid added a second
		// time.
		assertEquals(1, container.getChildCount());
		return (GridView) container.getChildAt(0).findViewById(R.id.gridView);
	}

	@Test
	public void opensWithBothPicturesAndBackCloses() {
		// The header is SCREENHEIGHT / 14 tall, for example 800 / 14 = 57.
		assertEquals(ConfigScreen.SCREENHEIGHT / 14, myPhoto.findViewById(R.id.layoutTop).getHeight());
		assertEquals(2, grid().getChildCount());
		myPhoto.findViewById(R.id.btn_back).performClick();
		assertTrue(myPhoto.isFinishing());
	}

	@Test
	public void tapShowsThePicture() {
		grid().getChildAt(0).performClick();
		DialogShowImage dialog = (DialogShowImage) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
		assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
	}

	@Test
	public void marksAndDeletesOnlyAfterYes() throws Exception {
		View trash = myPhoto.findViewById(R.id.image_trash);
		View first = grid().getChildAt(0), second = grid().getChildAt(1);
		// A first long press marks a cell and a second one unmarks it. The trash button hides only
		// once no cell is marked.
		first.performLongClick();
		second.performLongClick();
		assertEquals(View.VISIBLE, trash.getVisibility());
		assertEquals(View.VISIBLE, first.findViewById(R.id.mark).getVisibility());
		first.performLongClick();
		second.performLongClick();
		assertEquals(View.GONE, trash.getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.mark).getVisibility());

		first.performLongClick();
		trash.performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Do you want delete all image?",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// No leaves both files in place.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(red.exists() && blue.exists());

		trash.performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Only one file was marked, and which cell holds it depends on listFiles order, so the
		// test waits until exactly one of the two files exists.
		waitFor(() -> red.exists() != blue.exists() && trash.getVisibility() == View.GONE);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, grid().getChildCount());
	}

	@Test
	public void deletesAfterBeingRecreated() throws Exception {
		// The activity is built directly and recreated, so marking and deleting run on the
		// recreated views.
		myPhoto = Robolectric.buildActivity(MyPhoto.class).setup().recreate().get();
		grid().getChildAt(0).performLongClick();
		myPhoto.findViewById(R.id.image_trash).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> red.exists() != blue.exists());
	}
}
