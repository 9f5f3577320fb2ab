/*
 * Copies the WebView's load progress onto the page: the public flag showProgressOnMenu is written
 * first, then the page's show or hide method is called.
 */
package com.syvatra.tips;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the Refresh item's spinner on Custompage357879 while a page loads. The flag stays set so
 * that a menu made during the load shows the spinner too.
 */
public class Custompage357879ChromeClient extends WebChromeClient {
	private final Custompage357879 page;

	public Custompage357879ChromeClient(Custompage357879 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Example: progress 50 sets the flag and shows the spinner; 100 clears the flag and hides
		// it.
		page.showProgressOnMenu = newProgress < 100;
		if (page.showProgressOnMenu) {
			page.showRefreshProgress();
		} else {
			page.hideRefreshProgress();
		}
	}
}
