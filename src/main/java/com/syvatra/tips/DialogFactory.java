/*
 * Builds a list dialog titled with the app name whose rows come from a string array; a tap on row
 * n starts the activity at PAGES[n] from the activity that owns the dialog.
 */
package com.syvatra.tips;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Makes the page chooser: the titles of R.array.page_titles, each opening its page.
 */
public final class DialogFactory {
	// The pages in the order of R.array.page_titles.
	private static final Class<?>[] PAGES = {
			Custompage357879.class, Custompage357883.class, Custompage357884.class, Custompage357885.class,
			Custompage357886.class, Custompage357887.class, Custompage357888.class, Custompage357892.class };

	public static Dialog createDialog(final Activity activity) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setItems(R.array.page_titles, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Rows map to classes by position: which 7 starts Custompage357892, so
						// PAGES and page_titles must keep the same order and length.
						activity.startActivity(new Intent(activity, PAGES[which]));
					}
				})
				.create();
	}
}
