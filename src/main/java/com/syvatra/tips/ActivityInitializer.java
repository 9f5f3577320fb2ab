/*
 * An empty start-up hook; calling initialize has no effect, whatever activity is passed.
 */
package com.syvatra.tips;

import android.app.Activity;

/**
 * The pages' shared start-up hook. Each page's onCreate does all of its own start-up, so there is
 * nothing more to do here.
 */
public final class ActivityInitializer {
	public static void initialize(Activity activity) {
	}
}
