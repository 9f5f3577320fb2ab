/*
 * Narrows the constructor to Custompage357885; link handling is inherited from PageWebViewClient
 * unchanged.
 */
package com.syvatra.tips;

/**
 * The WebViewClient that Custompage357885 creates; PageWebViewClient holds its link rule.
 */
public class Custompage357885WebViewClient extends PageWebViewClient {
	public Custompage357885WebViewClient(Custompage357885 page) {
		super(page);
	}
}
