/*
 * Copies the WebView's load progress onto the page: the public flag showProgressOnMenu is written
 * first, then the page's show or hide method is called.
 */
package com.syvatra.tips;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the Refresh item's spinner on Custompage357888 while a page loads. The flag stays set so
 * that a menu made during the load shows the spinner too.
 */
public class Custompage357888ChromeClient extends WebChromeClient {
	private final Custompage357888 page;

	public Custompage357888ChromeClient(Custompage357888 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Example: progress 50 sets the flag and calls showProgress; 100 clears the flag and calls
		// hideProgress.
		page.showProgressOnMenu = newProgress < 100;
		if (page.showProgressOnMenu) {
			page.showProgress();
		} else {
			page.hideProgress();
		}
	}
}
