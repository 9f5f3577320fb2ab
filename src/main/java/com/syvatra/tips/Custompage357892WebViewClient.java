/*
 * Narrows the constructor to Custompage357892; link handling is inherited from PageWebViewClient
 * unchanged.
 */
package com.syvatra.tips;

/**
 * The WebViewClient that Custompage357892 creates; PageWebViewClient holds its link rule.
 */
public class Custompage357892WebViewClient extends PageWebViewClient {
	public Custompage357892WebViewClient(Custompage357892 page) {
		super(page);
	}
}
