/*
 * Looks up a drawable id by name; getIdentifier returns 0 when no drawable matches.
 */
package com.syvatra.tips;

import android.content.Context;

/**
 * Finds the id of one of the app's drawables by its name.
 */
public class IconResolver {
	public int resolve(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
