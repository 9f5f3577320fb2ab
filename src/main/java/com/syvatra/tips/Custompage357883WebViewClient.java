/*
 * Narrows the constructor to Custompage357883; link handling is inherited from PageWebViewClient
 * unchanged.
 */
package com.syvatra.tips;

/**
 * The WebViewClient that Custompage357883 creates; PageWebViewClient holds its link rule.
 */
public class Custompage357883WebViewClient extends PageWebViewClient {
	public Custompage357883WebViewClient(Custompage357883 page) {
		super(page);
	}
}
