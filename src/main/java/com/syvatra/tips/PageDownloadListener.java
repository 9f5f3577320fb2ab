/*
 * Called by the WebView when a link leads to a download; the page starts an outside viewer for the
 * URL instead of the WebView fetching the file.
 */
package com.syvatra.tips;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download on a page to the system as an ACTION_VIEW intent for its URL.
 */
public class PageDownloadListener implements DownloadListener {
	private final Activity page;

	public PageDownloadListener(Activity page) {
		this.page = page;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		// Only the URL is used here.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
