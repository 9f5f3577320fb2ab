/*
 * Narrows the constructor to Custompage357888; all download handling is inherited from
 * PageDownloadListener unchanged.
 */
package com.syvatra.tips;

/**
 * The DownloadListener that Custompage357888 creates; PageDownloadListener hands its downloads on.
 */
public class Custompage357888DownloadListener extends PageDownloadListener {
	public Custompage357888DownloadListener(Custompage357888 page) {
		super(page);
	}
}
