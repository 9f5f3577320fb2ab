/*
 * Narrows the constructor to Custompage357879; link handling is inherited from PageWebViewClient
 * unchanged.
 */
package com.syvatra.tips;

/**
 * The WebViewClient that Custompage357879 creates; PageWebViewClient holds its link rule.
 */
public class Custompage357879WebViewClient extends PageWebViewClient {
	public Custompage357879WebViewClient(Custompage357879 page) {
		super(page);
	}
}
