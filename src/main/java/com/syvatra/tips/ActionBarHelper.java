/*
 * Static helpers the pages share for their action bar and menu: the navigation mode from a
 * resource, the home icon and up arrow, the common menu, and item handling that opens the page's
 * dialog 0.
 */
package com.syvatra.tips;

import android.app.Activity;
import android.content.Context;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and menu that every page shares.
 */
public final class ActionBarHelper {
	// The navigation mode of the action bar, from the integer resource action_bar_style.
	public static int getActionBarStyle(Context context) {
		return context.getResources().getInteger(R.integer.action_bar_style);
	}

	public static void configureHome(ActionBar actionBar, boolean displayHomeAsUp, int icon) {
		actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUp);
		// Home stays clickable even with the up arrow off, so android.R.id.home still reaches
		// handleMenuItem.
		actionBar.setHomeButtonEnabled(true);
		actionBar.setIcon(icon);
	}

	public static void applyStyle(Activity activity, ActionBar actionBar, int style) {
		// No null check here, unlike updateStyle.
		actionBar.setNavigationMode(style);
	}

	// The pages pass getSupportActionBar() unchecked, so the action bar may be null.
	public static void updateStyle(ActionBar actionBar, int style) {
		if (actionBar != null) {
			actionBar.setNavigationMode(style);
		}
	}

	public static void inflateCommonMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.common_menu, menu);
	}

	// The home button and the Pages item open the page chooser, each page's dialog 0.
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
			case R.id.pages:
				// Activity.showDialog builds dialog 0 through the page's onCreateDialog the first
				// time and reuses that dialog after.
				activity.showDialog(0);
				return true;

			default:
				return false;
		}
	}
}
