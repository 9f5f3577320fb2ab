/*
 * Decides for each link whether the WebView loads it itself or the page starts a view intent for
 * it.
 */
package com.syvatra.tips;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http, https and file links in a page's WebView and hands any other scheme to the system.
 */
public class PageWebViewClient extends WebViewClient {
	private final Activity page;

	public PageWebViewClient(Activity page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		String scheme = Uri.parse(url).getScheme();
		// The constants come first because getScheme returns null for a URL with no scheme, which
		// then falls through to the intent.
		if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
			return false;
		}
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
