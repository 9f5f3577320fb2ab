/*
 * Hosts one WebView page in an ActionBarSherlock activity. onCreate styles the action bar, sets
 * JavaScript, storage and zoom options on the WebView, then picks the first page in this order: an
 * asset path from the NAVIGATION_PAGE intent extra, the saved WebView state, or the URL in a
 * string resource. Each lifecycle callback reports to PageLifecycleHelper, and pause and resume
 * also pause the WebView and cookie syncing. The refresh menu item is kept so showProgress and
 * hideProgress can put a spinner into it, and Back steps through WebView history before leaving.
 */
package com.syvatra.tips;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage357892 extends SherlockActivity
{
	/**
	 * Static, so every instance shares it; onCreate uses it to resolve the "button_grid" icon for
	 * the home button.
	 */
	private static IconResolver iconResolver = new IconResolver();
	
	/**
	 * Set in onCreate from R.id.webView1. invokeWebViewMethod and the refresh handler check it for
	 * null, but onKeyDown and onSaveInstanceState assume onCreate has already set it.
	 */
	WebView webView;
	/**
	 * Null until the options menu is built, so showProgress and hideProgress do nothing before
	 * then.
	 */
	private MenuItem refreshItem;
	private int pageIndex = -1;
	
	// Parameters
	// Navigation style of the action bar; -1 until resolved in onCreate.
	int navStyle = -1;
	boolean autoRefresh = true;
	/**
	 * When true, onCreateOptionsMenu shows the progress view in the refresh item as soon as the
	 * menu exists.
	 */
	boolean showProgressOnMenu = false;
	/**
	 * Geolocation is only switched on when this is true; otherwise the WebView keeps its default.
	 */
	boolean geolocationEnabled = false;
	/**
	 * One flag drives built-in zoom controls, zoom support, overview mode and wide viewport
	 * together in onCreate.
	 */
	private boolean zoomEnabled = true;
	
	// Calls the named no-argument WebView method reflectively; failures are ignored.
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod finds only public methods and invoke passes no arguments, so the name
				// must be a public no-argument WebView method; if it is missing, the exception is
				// swallowed and nothing happens.
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	// Accepts only file URLs whose path stays inside the application assets.
	private static boolean isAssetPage(String url) {
		Uri uri = Uri.parse(url);
		String path = uri.getPath();
		if (!"file".equals(uri.getScheme()) || path == null || !path.startsWith("/android_asset/")) {
			return false;
		}
		// Splitting on both slash and backslash catches ".." written with either separator, so
		// "/android_asset/Custompage357892/../x" is rejected even though the prefix matched.
		for (String segment : path.split("[/\\\\]")) {
			if (segment.equals("..")) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * The indeterminate progress layout replaces the refresh item's view; hideProgress clears the
	 * action view again.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which would otherwise return
		// null.
		setContentView(R.layout.custompage357892);
		// Set Navigation Style
		if (navStyle == -1) {
			navStyle = ActionBarHelper.getActionBarStyle(this);
		}

		ActionBar actionBar = getSupportActionBar();
		// If there is no support action bar, the home icon and style are skipped here, but onStart
		// still passes navStyle to updateStyle.
		if (actionBar != null) {
			ActionBarHelper.configureHome(actionBar, false, iconResolver.resolve(this, "button_grid"));
			ActionBarHelper.applyStyle(this, actionBar, navStyle);
		}
		
		// This has to run before onPause and onResume call CookieSyncManager.getInstance(), which
		// fails if createInstance was never called.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage357892ChromeClient(this));
		if (geolocationEnabled) 
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Custompage357892WebViewClient(this));

		// initialize web settings
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// The path is built from the runtime package name: for a package p it is
		// /data/data/p/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		
		webView.setDownloadListener(new Custompage357892DownloadListener(this));
		// Starts empty, but getStringExtra returns null when the extra is absent, so the check
		// below treats both null and empty as no target.
		String navigationPageParameter = "";
		Intent intent = getIntent();
		if (intent != null) {
			navigationPageParameter = intent.getStringExtra("com.syvatra.tips.NAVIGATION_PAGE");
		}
		// prepare user interface
		if (navigationPageParameter != null && !navigationPageParameter.equals("")
				&& isAssetPage("file:///android_asset/Custompage357892" + navigationPageParameter)) {
			webView.loadUrl("file:///android_asset/Custompage357892" + navigationPageParameter);
		}  else if (savedInstanceState != null) {
			// If the activity is recreated without a usable extra, the history saved in
			// onSaveInstanceState is restored instead of loading the default page.
			webView.restoreState(savedInstanceState);
		}  else {
			webView.loadUrl(getString(R.string.Custompage357892_webview_content));
		}
		
		// These two calls run whichever page source was chosen above.
		PageLifecycleHelper.attachContent(this, (LinearLayout)findViewById(R.id.contentLayout), ContentMode.NONE);
		ActivityInitializer.initialize(this);
	}

	protected void onStart() {
		super.onStart();
		// The helper hears about the start after super.onStart, and the style is applied again on
		// every start with the navStyle resolved in onCreate.
		PageLifecycleHelper.activityStarted(this);
		ActionBarHelper.updateStyle(getSupportActionBar(), navStyle);
	}

	protected void onDestroy() {
		// The helper is told before super.onDestroy, while onStop tells it only after
		// super.onStop.
		PageLifecycleHelper.activityDestroyed(this);
		super.onDestroy();
	}

	protected void onStop() {
		super.onStop();
		PageLifecycleHelper.activityStopped(this);
	}

	protected void onPause() {
		// The helper is told before super.onPause, then the WebView is paused and cookie syncing
		// stops; onResume does the same steps in reverse, telling the helper last.
		PageLifecycleHelper.activityPaused(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		PageLifecycleHelper.activityResumed(this);
	}


	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonMenu(inflater, menu);
		// Looked up after both menus are inflated; if neither has R.id.refresh it stays null and
		// the progress calls do nothing.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu) showProgress();
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// Refresh reloads the current page and counts as handled. Other items go to
		// ActionBarHelper first and then to the superclass, and false is returned only when
		// neither handles the item.
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;
			default:
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					if (!super.onOptionsItemSelected(item))
						result = false;
				}
				break;
		}
		return result;
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// WebView state is stored beside the parent state; onCreate restores it when no
		// navigation extra applies.
		webView.saveState(outState);
	}

	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
			// Dialog id 0 is built by DialogFactory; any other id gets the default handling.
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);

	}
    
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back is consumed only while the WebView has history; after two pages, the first Back
		// returns to the first page. With no history, the key goes to the superclass's default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		}
		if (!handled)
			handled = super.onKeyDown(keyCode, event);
		return handled;
	}

	@Override
	public void onBackPressed() {
		// The helper is told before super.onBackPressed finishes the activity.
		PageLifecycleHelper.backPressed(this);
		super.onBackPressed();
	}
	
}
