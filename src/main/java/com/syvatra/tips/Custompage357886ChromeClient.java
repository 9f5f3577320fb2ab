/*
 * Copies the WebView's load progress onto the page: the public flag showProgressOnMenu is written
 * first, then the page's show or hide method is called.
 */
package com.syvatra.tips;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the Refresh item's spinner on Custompage357886 while a page loads. The flag stays set so
 * that a menu made during the load shows the spinner too.
 */
public class Custompage357886ChromeClient extends WebChromeClient {
	private final Custompage357886 page;

	public Custompage357886ChromeClient(Custompage357886 page) {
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
