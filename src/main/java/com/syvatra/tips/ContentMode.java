/*
 * A single-value enum; PageLifecycleHelper.attachContent hides the layout for NONE.
 */
package com.syvatra.tips;

/**
 * What a page attaches below its WebView.
 */
public enum ContentMode {
	NONE
}
