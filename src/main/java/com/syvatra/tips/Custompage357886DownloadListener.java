package com.syvatra.tips;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download on Custompage357886 to the system as an ACTION_VIEW intent for its URL.
 */
public class Custompage357886DownloadListener implements DownloadListener {
	private final Custompage357886 page;

	public Custompage357886DownloadListener(Custompage357886 page) {
		this.page = page;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
