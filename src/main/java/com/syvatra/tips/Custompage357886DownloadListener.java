/*
 * Narrows the constructor to Custompage357886; all download handling is inherited from
 * PageDownloadListener unchanged.
 */
package com.syvatra.tips;

/**
 * The DownloadListener that Custompage357886 creates; PageDownloadListener hands its downloads on.
 */
public class Custompage357886DownloadListener extends PageDownloadListener {
	public Custompage357886DownloadListener(Custompage357886 page) {
		super(page);
	}
}
