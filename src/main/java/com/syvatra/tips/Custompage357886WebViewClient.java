/*
 * Narrows the constructor to Custompage357886; link handling is inherited from PageWebViewClient
 * unchanged.
 */
package com.syvatra.tips;

/**
 * The WebViewClient that Custompage357886 creates; PageWebViewClient holds its link rule.
 */
public class Custompage357886WebViewClient extends PageWebViewClient {
	public Custompage357886WebViewClient(Custompage357886 page) {
		super(page);
	}
}
