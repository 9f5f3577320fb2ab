package com.syvatra.tips;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http, https and file links in Custompage357886's WebView and hands any other scheme to the
 * system.
 */
public class Custompage357886WebViewClient extends WebViewClient {
	private final Custompage357886 page;

	public Custompage357886WebViewClient(Custompage357886 page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		String scheme = Uri.parse(url).getScheme();
		if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
			return false;
		}
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
