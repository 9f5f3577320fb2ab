/*
 * Static hooks the pages call from their lifecycle methods; only attachContent acts, by hiding the
 * content layout, while the start, resume, pause, stop, destroy and back hooks do nothing.
 */
package com.syvatra.tips;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The content below each page's WebView and the page's lifecycle hooks. ContentMode.NONE is the
 * only mode, so nothing is attached and the hooks have nothing to act on.
 */
public final class PageLifecycleHelper {
	// With ContentMode.NONE nothing is attached and the content layout is hidden.
	public static void attachContent(Activity activity, LinearLayout contentLayout, ContentMode mode) {
		// The mode is not read, so every page's content layout ends up GONE, as PageChooserTest
		// checks.
		contentLayout.setVisibility(View.GONE);
	}

	public static void activityStarted(Activity activity) {
	}

	public static void activityResumed(Activity activity) {
	}

	public static void activityPaused(Activity activity) {
	}

	public static void activityStopped(Activity activity) {
	}

	public static void activityDestroyed(Activity activity) {
	}

	public static void backPressed(Activity activity) {
	}
}
