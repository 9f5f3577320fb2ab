/*
 * Narrows the constructor to Custompage357887; link handling is inherited from PageWebViewClient
 * unchanged.
 */
package com.syvatra.tips;

/**
 * The WebViewClient that Custompage357887 creates; PageWebViewClient holds its link rule.
 */
public class Custompage357887WebViewClient extends PageWebViewClient {
	public Custompage357887WebViewClient(Custompage357887 page) {
		super(page);
	}
}
