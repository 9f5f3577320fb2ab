/*
 * Narrows the constructor to Custompage357887; all download handling is inherited from
 * PageDownloadListener unchanged.
 */
package com.syvatra.tips;

/**
 * The DownloadListener that Custompage357887 creates; PageDownloadListener hands its downloads on.
 */
public class Custompage357887DownloadListener extends PageDownloadListener {
	public Custompage357887DownloadListener(Custompage357887 page) {
		super(page);
	}
}
