/*
 * Narrows the constructor to Custompage357883; all download handling is inherited from
 * PageDownloadListener unchanged.
 */
package com.syvatra.tips;

/**
 * The DownloadListener that Custompage357883 creates; PageDownloadListener hands its downloads on.
 */
public class Custompage357883DownloadListener extends PageDownloadListener {
	public Custompage357883DownloadListener(Custompage357883 page) {
		super(page);
	}
}
