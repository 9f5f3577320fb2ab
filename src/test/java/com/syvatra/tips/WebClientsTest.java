/*
 * Drives each page's WebView clients directly: progress through the chrome client turns the
 * Refresh spinner on and off, the Refresh item reloads, links are kept or handed off by scheme,
 * and downloads become view intents.
 */
package com.syvatra.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {
	// A load begun before the menu is made shows its spinner once it is; 100 takes it off.
	static void checkRefresh(Activity page, WebView webView) {
		WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
		// Progress arrives before any menu exists, so only the flag records it.
		chrome.onProgressChanged(webView, 50);
		RoboMenu menu = new RoboMenu(page);
		// The menu built now is expected to read the flag and show the spinner at once.
		page.onCreateOptionsMenu(menu);
		MenuItem refresh = menu.findItem(R.id.refresh);
		assertNotNull(refresh.getActionView());
		chrome.onProgressChanged(webView, 100);
		// The spinner counts as off when the action view is null.
		assertNull(refresh.getActionView());
		chrome.onProgressChanged(webView, 50);
		// A second load after the menu exists shows the spinner directly.
		assertNotNull(refresh.getActionView());
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		// Exactly one reload, so nothing earlier in the sequence reloaded.
		assertEquals(1, shadowOf(webView).getReloadInvocations());
	}

	@Test
	public void refreshReloadsAndShowsSpinnerWhileLoading() {
		Custompage357879 page = PagesTest.start(Custompage357879.class, null).get();
		checkRefresh(page, page.webView);
		Custompage357886 other = PagesTest.start(Custompage357886.class, null).get();
		checkRefresh(other, other.webView);
	}

	static void checkLinks(Activity page, WebView webView) {
		ShadowActivity shadow = shadowOf(page);
		// false means the WebView loads the https link itself and no intent is started.
		assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/a"));
		assertNull(shadow.getNextStartedActivity());
		// true means the page took the mailto link and started a view intent that carries it
		// unchanged.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:tips@example.org"));
		Intent mail = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mail.getAction());
		assertEquals("mailto:tips@example.org", mail.getDataString());
	}

	@Test
	public void linksStayOrLeaveByScheme() {
		Custompage357879 page = PagesTest.start(Custompage357879.class, null).get();
		checkLinks(page, page.webView);
		Custompage357886 other = PagesTest.start(Custompage357886.class, null).get();
		checkLinks(other, other.webView);
	}

	static void checkDownload(Activity page, WebView webView) {
		// Only the URL reaches the intent; the user agent, disposition, type and length are
		// ignored.
		shadowOf(webView).getDownloadListener().onDownloadStart("https://example.org/f.pdf", "", "", "application/pdf", 1);
		Intent download = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("https://example.org/f.pdf", download.getDataString());
	}

	@Test
	public void downloadsGoToTheSystem() {
		Custompage357879 page = PagesTest.start(Custompage357879.class, null).get();
		checkDownload(page, page.webView);
		Custompage357886 other = PagesTest.start(Custompage357886.class, null).get();
		checkDownload(other, other.webView);
	}
}
