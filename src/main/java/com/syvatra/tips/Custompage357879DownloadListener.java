/*
 * Narrows the constructor to Custompage357879; all download handling is inherited from
 * PageDownloadListener unchanged.
 */
package com.syvatra.tips;

/**
 * The DownloadListener that Custompage357879 creates; PageDownloadListener hands its downloads on.
 */
public class Custompage357879DownloadListener extends PageDownloadListener {
	public Custompage357879DownloadListener(Custompage357879 page) {
		super(page);
	}
}
