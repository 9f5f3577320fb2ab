/*
 * Narrows the constructor to Custompage357885; all download handling is inherited from
 * PageDownloadListener unchanged.
 */
package com.syvatra.tips;

/**
 * The DownloadListener that Custompage357885 creates; PageDownloadListener hands its downloads on.
 */
public class Custompage357885DownloadListener extends PageDownloadListener {
	public Custompage357885DownloadListener(Custompage357885 page) {
		super(page);
	}
}
