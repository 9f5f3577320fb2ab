/*
 * Checks that the Pages item and the home button both open the same eight-title chooser on the
 * first page and on a later one, that choosing a row starts the matching page, and that the
 * content layout is hidden.
 */
package com.syvatra.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PageChooserTest {
	/**
	 * Must match R.array.page_titles in order and count.
	 */
	private static final String[] TITLES = { "Tip 1", "Tip 2", "Tip 3", "Tip 4", "Tip 5", "Tip 6", "Tip 7", "Tip 8" };

	// Opens the chooser through the menu item, checks its titles and chooses the one at index.
	static void choose(Activity page, int itemId, int index, Class<?> expected) {
		// clickMenuItem returns true only if the page handled the item.
		assertTrue(shadowOf(page).clickMenuItem(itemId));
		// This is the dialog shown most recently, so each call checks the chooser it has just
		// opened.
		AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(chooser.isShowing());
		ListView list = chooser.getListView();
		assertEquals(TITLES.length, list.getCount());
		for (int i = 0; i < TITLES.length; i++) {
			assertEquals(TITLES[i], list.getItemAtPosition(i));
		}
		shadowOf(list).performItemClick(index);
		// Robolectric only records the started intent, so the page under test stays in front for
		// the next call.
		assertEquals(expected.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pagesItemAndHomeOpenChooserThatStartsPage() {
		Custompage357879 page = PagesTest.start(Custompage357879.class, null).get();
		// Row 7 is the last title and must map to the last page, Custompage357892.
		choose(page, R.id.pages, 7, Custompage357892.class);
		choose(page, android.R.id.home, 1, Custompage357883.class);
		Custompage357886 other = PagesTest.start(Custompage357886.class, null).get();
		choose(other, R.id.pages, 0, Custompage357879.class);
		choose(other, android.R.id.home, 5, Custompage357887.class);
	}

	@Test
	public void contentLayoutIsHidden() {
		Custompage357879 page = PagesTest.start(Custompage357879.class, null).get();
		assertEquals(View.GONE, page.findViewById(R.id.contentLayout).getVisibility());
		Custompage357886 other = PagesTest.start(Custompage357886.class, null).get();
		assertEquals(View.GONE, other.findViewById(R.id.contentLayout).getVisibility());
	}
}
