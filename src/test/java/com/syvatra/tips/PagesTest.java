/*
 * Starts pages under Robolectric and checks what their WebViews load: each page's own index.html
 * from the assets, or a sub-page named by an intent extra unless it holds parent segments. It also
 * checks that the URL and history survive recreation, that the back key walks history before
 * closing, and that pause and resume reach the WebView. The helpers start, visit and pressBack are
 * shared with the other tests.
 */
package com.syvatra.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	private static final String ASSETS = "file:///android_asset/";
	/**
	 * The extra key the pages read for a path below their asset folder.
	 */
	private static final String EXTRA = "com.syvatra.tips.NAVIGATION_PAGE";

	static <T extends Activity> ActivityController<T> start(Class<T> page, String extra) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
		if (extra != null) {
			intent.putExtra(EXTRA, extra);
		}
		// setup runs create, start, post-create and resume and makes the activity visible, so the
		// WebView has loaded by the time this returns.
		return Robolectric.buildActivity(page, intent).setup();
	}

	static String loaded(WebView webView) {
		// Robolectric's WebView fetches nothing; it only records the last URL given to loadUrl.
		return shadowOf(webView).getLastLoadedUrl();
	}

	@Test
	public void launchIntentOpensFirstPageWithItsContent() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Custompage357879.class.getName(), launch.getComponent().getClassName());
		Custompage357879 page = Robolectric.buildActivity(Custompage357879.class, launch).setup().get();
		// The launcher intent carries no extra, so the page falls back to its index.
		assertEquals(ASSETS + "Custompage357879/index.html", loaded(page.webView));
	}

	@Test
	public void eachPageLoadsItsOwnContent() {
		assertEquals(ASSETS + "Custompage357879/index.html", loaded(start(Custompage357879.class, null).get().webView));
		assertEquals(ASSETS + "Custompage357883/index.html", loaded(start(Custompage357883.class, null).get().webView));
		assertEquals(ASSETS + "Custompage357884/index.html", loaded(start(Custompage357884.class, null).get().webView));
		assertEquals(ASSETS + "Custompage357885/index.html", loaded(start(Custompage357885.class, null).get().webView));
		assertEquals(ASSETS + "Custompage357886/index.html", loaded(start(Custompage357886.class, null).get().webView));
		assertEquals(ASSETS + "Custompage357887/index.html", loaded(start(Custompage357887.class, null).get().webView));
		assertEquals(ASSETS + "Custompage357888/index.html", loaded(start(Custompage357888.class, null).get().webView));
		assertEquals(ASSETS + "Custompage357892/index.html", loaded(start(Custompage357892.class, null).get().webView));
	}

	@Test
	public void isAssetPathLoadsSubPageAndRefusesParentSegments() {
		// Example: the extra /x.html gives Custompage357879/x.html, the extra appended to the
		// page's folder.
		assertEquals(ASSETS + "Custompage357879/x.html", loaded(start(Custompage357879.class, "/x.html").get().webView));
		// Plain, percent-encoded, backslash and tab-split parent segments must all be refused,
		// leaving the index loaded; the extra serves as the failure message.
		for (String extra : new String[] { "/../x.html", "/%2e%2e/x.html", "/..\\x.html", "/.\t./x.html" }) {
			assertEquals(extra, ASSETS + "Custompage357879/index.html",
					loaded(start(Custompage357879.class, extra).get().webView));
		}
	}

	@Test
	public void isAssetPageLoadsSubPageAndRefusesParentSegments() {
		assertEquals(ASSETS + "Custompage357886/x.html", loaded(start(Custompage357886.class, "/x.html").get().webView));
		// Custompage357886 is checked with the plain and percent-encoded forms only.
		for (String extra : new String[] { "/../x.html", "/%2e%2e/x.html" }) {
			assertEquals(extra, ASSETS + "Custompage357886/index.html",
					loaded(start(Custompage357886.class, extra).get().webView));
		}
	}

	@Test
	public void refusedExtraFallsBackToSavedState() {
		ActivityController<Custompage357879> first = start(Custompage357879.class, "/../x.html");
		// Acts as if the user had moved on to y.html.
		shadowOf(first.get().webView).pushEntryToHistory(ASSETS + "Custompage357879/y.html");
		// On recreation the saved history wins over the extra, which is still refused.
		assertEquals(ASSETS + "Custompage357879/y.html", first.recreate().get().webView.getUrl());
		ActivityController<Custompage357886> other = start(Custompage357886.class, "/../x.html");
		shadowOf(other.get().webView).pushEntryToHistory(ASSETS + "Custompage357886/y.html");
		assertEquals(ASSETS + "Custompage357886/y.html", other.recreate().get().webView.getUrl());
	}

	static void visit(WebView webView, String... urls) {
		// Entries go in order, so the last one becomes the current URL.
		for (String url : urls) {
			shadowOf(webView).pushEntryToHistory(url);
		}
	}

	// The saved state holds the parent's view state beside the WebView's.
	static boolean savesParentState(ActivityController<? extends Activity> page) {
		Bundle state = new Bundle();
		page.saveInstanceState(state);
		// Activity stores the view hierarchy under this key, so it is present only if the page's
		// onSaveInstanceState called through to super.
		return state.containsKey("android:viewHierarchyState");
	}

	@Test
	public void recreatedPageRestoresHistory() {
		ActivityController<Custompage357879> first = start(Custompage357879.class, null);
		assertTrue(savesParentState(first));
		visit(first.get().webView, ASSETS + "Custompage357879/index.html", ASSETS + "Custompage357879/y.html");
		// recreate saves state, destroys the page and builds a new one from that state.
		WebView restored = first.recreate().get().webView;
		assertEquals(ASSETS + "Custompage357879/y.html", restored.getUrl());
		// canGoBack shows that the earlier index entry came back too, not just the current URL.
		assertTrue(restored.canGoBack());
		ActivityController<Custompage357886> other = start(Custompage357886.class, null);
		assertTrue(savesParentState(other));
		visit(other.get().webView, ASSETS + "Custompage357886/index.html", ASSETS + "Custompage357886/y.html");
		assertTrue(other.recreate().get().webView.canGoBack());
	}

	static void pressBack(Activity page) {
		// A full press is a down event followed by an up event.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backWalksHistoryThenCloses() {
		Custompage357879 page = start(Custompage357879.class, null).get();
		visit(page.webView, ASSETS + "Custompage357879/index.html", ASSETS + "Custompage357879/y.html");
		pressBack(page);
		// The first back goes one step back in history and keeps the page open.
		assertEquals(ASSETS + "Custompage357879/index.html", page.webView.getUrl());
		assertFalse(page.isFinishing());
		pressBack(page);
		// With no history left, back finishes the page.
		assertTrue(page.isFinishing());
		Custompage357886 other = start(Custompage357886.class, null).get();
		visit(other.webView, ASSETS + "Custompage357886/index.html", ASSETS + "Custompage357886/y.html");
		pressBack(other);
		assertFalse(other.isFinishing());
		pressBack(other);
		assertTrue(other.isFinishing());
	}

	@Test
	public void pauseAndResumeReachTheWebView() {
		ActivityController<Custompage357879> controller = start(Custompage357879.class, null);
		controller.pause();
		// The page must pass its own pause on to WebView.onPause, and its resume on to
		// WebView.onResume.
		assertTrue(shadowOf(controller.get().webView).wasOnPauseCalled());
		controller.resume();
		assertTrue(shadowOf(controller.get().webView).wasOnResumeCalled());
		// Runs the rest of the lifecycle so that the stop and destroy paths run too.
		controller.pause().stop().destroy();
		ActivityController<Custompage357886> other = start(Custompage357886.class, null);
		other.pause();
		assertTrue(shadowOf(other.get().webView).wasOnPauseCalled());
		other.resume();
		assertTrue(shadowOf(other.get().webView).wasOnResumeCalled());
		other.pause().stop().destroy();
	}
}
