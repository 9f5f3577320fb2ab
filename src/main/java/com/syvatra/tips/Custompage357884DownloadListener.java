/*
 * Narrows the constructor to Custompage357884; all download handling is inherited from
 * PageDownloadListener unchanged.
 */
package com.syvatra.tips;

/**
 * The DownloadListener that Custompage357884 creates; PageDownloadListener hands its downloads on.
 */
public class Custompage357884DownloadListener extends PageDownloadListener {
	public Custompage357884DownloadListener(Custompage357884 page) {
		super(page);
	}
}
