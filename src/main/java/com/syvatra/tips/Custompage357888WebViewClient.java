/*
 * Narrows the constructor to Custompage357888; link handling is inherited from PageWebViewClient
 * unchanged.
 */
package com.syvatra.tips;

/**
 * The WebViewClient that Custompage357888 creates; PageWebViewClient holds its link rule.
 */
public class Custompage357888WebViewClient extends PageWebViewClient {
	public Custompage357888WebViewClient(Custompage357888 page) {
		super(page);
	}
}
