/*
 * Finds the launcher activity through the package manager, starts it with Robolectric's full setup
 * and prints its class, title and loaded URL instead of asserting.
 */
package com.syvatra.tips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher would, under Robolectric: `mvn -q test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// This is null if the manifest declares no launcher activity, and the next line then
		// fails.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> start =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(start, intent).setup().get();
		System.out.println(activity.getClass().getName());
		System.out.println(activity.getTitle());
		// The cast assumes the launcher activity is Custompage357879; any other class fails with
		// ClassCastException.
		System.out.println(shadowOf(((Custompage357879) activity).webView).getLastLoadedUrl());
	}
}
