/*
 * Narrows the constructor to Custompage357892; all download handling is inherited from
 * PageDownloadListener unchanged.
 */
package com.syvatra.tips;

/**
 * The DownloadListener that Custompage357892 creates; PageDownloadListener hands its downloads on.
 */
public class Custompage357892DownloadListener extends PageDownloadListener {
	public Custompage357892DownloadListener(Custompage357892 page) {
		super(page);
	}
}
