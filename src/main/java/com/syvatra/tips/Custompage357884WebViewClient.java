/*
 * Narrows the constructor to Custompage357884; link handling is inherited from PageWebViewClient
 * unchanged.
 */
package com.syvatra.tips;

/**
 * The WebViewClient that Custompage357884 creates; PageWebViewClient holds its link rule.
 */
public class Custompage357884WebViewClient extends PageWebViewClient {
	public Custompage357884WebViewClient(Custompage357884 page) {
		super(page);
	}
}
