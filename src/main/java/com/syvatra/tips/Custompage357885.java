/*
 * Presents one page in a WebView inside an action-bar activity and keeps that view aligned with
 * the activity lifecycle. onCreate sets up the bar, cookie sync and WebView settings, then shows
 * an asset page named by the NAVIGATION_PAGE extra if isAssetPath allows its path, failing that
 * the state from onSaveInstanceState, failing that the URL in a string resource. Lifecycle events
 * go to PageLifecycleHelper, the WebView and cookie sync. Refresh reloads the page, and back first
 * goes through WebView history.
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

public class Custompage357885 extends SherlockActivity {
	private static IconResolver iconResolver = new IconResolver();
	private int savedIndex = -1;
	boolean cacheEnabled = true;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	WebView webView;
	/**
	 * -1 marks no chosen style; onCreate takes one from ActionBarHelper, and onStart reapplies it.
	 */
	int actionBarStyle = -1;
	/**
	 * Assigned in onCreateOptionsMenu; before that, showing or hiding progress does nothing.
	 */
	private MenuItem refreshItem;

	// Calls a WebView method by reflection; ignored where the platform lacks it.
	private void invokeWebViewMethod(String methodName)
	{
		if (webView != null)
		{
			try
			{
				// Only a public no-argument method is looked up; a missing method or an exception
				// inside the call is swallowed the same way.
				WebView.class.getMethod(methodName).invoke(webView);
			}
			catch(NoSuchMethodException ex)
			{
			}
			catch(IllegalAccessException ex)
			{
			}
			catch(InvocationTargetException ex)
			{
			}
		}
	}
	
	// True when the decoded path of the URL has no parent-folder segment.
	private static boolean isAssetPath(String url) {
		String path = Uri.parse(url).getPath();
		if (path == null) {
			return false;
		}
		// Tabs and line breaks go first, so ". ." with a tab between becomes ".."; backslashes
		// turn into slashes so a backslash-separated ".." is split out too.
		path = path.replace("\t", "").replace("\n", "").replace("\r", "").replace('\\', '/');
		// Example: page "/m/../n.html" gives path "/android_asset/Custompage357885/m/../n.html";
		// the ".." segment returns false.
		for (String segment : path.split("/")) {
			if (segment.equals("..")) {
				return false;
			}
		}
		return true;
	}

	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		PageLifecycleHelper.backPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage357885);
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.configureHome(actionBar, false, iconResolver.resolve(this, "button_grid"));
			ActionBarHelper.applyStyle(this, actionBar, actionBarStyle);
		}

		// onPause and onResume call getInstance, which needs this to have run.
		CookieSyncManager.createInstance(this);
		
		this.webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage357885ChromeClient(this));
		
		// Since geolocationEnabled starts false, this runs only if it was set true before now.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Custompage357885WebViewClient(this));
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLightTouchEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDatabasePath("/data/data/"+getPackageName()+"/databases/");
		webSettings.setDomStorageEnabled(true);
		
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// zoomEnabled governs zoom controls, zoom support, overview mode and wide viewport as one
		// setting.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Custompage357885DownloadListener(this));

		String strPageName = "";
		final Intent startIntent = getIntent();
		if (startIntent != null) {
			strPageName = startIntent.getStringExtra("com.syvatra.tips.NAVIGATION_PAGE");
		}
		// No separator is inserted, so "/start.html" loads ".../Custompage357885/start.html"; a
		// null, empty or rejected name drops through to the later branches.
		if ((strPageName != null) && (!strPageName.equals(""))
				&& isAssetPath("file:///android_asset/" + "Custompage357885" + strPageName)) {
			webView.loadUrl("file:///android_asset/" + "Custompage357885" + strPageName);
		} else if (savedInstanceState != null) {
			// Taken on re-creation when no page extra is present.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage357885_webview_content));
		}
		PageLifecycleHelper.attachContent(this, (LinearLayout)findViewById(R.id.contentLayout), ContentMode.NONE);
		
		ActivityInitializer.initialize(this);
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case 0:
				return DialogFactory.createDialog(this);
	
			default:
				return super.onCreateDialog(id);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		
		ActionBarHelper.inflateCommonMenu(inflater, menu);

		// Saved so the progress methods can switch the item's action view; showProgressOnMenu
		// restores the spinner on a rebuilt menu.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu) {
			showRefreshProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		PageLifecycleHelper.activityDestroyed(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With WebView history present, back goes to the earlier page and the key is consumed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;

		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;

			default:
				// Items besides refresh go to ActionBarHelper, then the superclass; false only
				// when both refuse.
				if (!ActionBarHelper.handleMenuItem(this, item))
				{
					if (!super.onOptionsItemSelected(item))
					{
						handled = false;
					}
				}
				break;
		}

		return handled;
	}

	@Override
	protected void onPause() {
		// The helper is told before super.onPause; WebView and cookie sync pause after it.
		PageLifecycleHelper.activityPaused(this);
		super.onPause();
		
		invokeWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		invokeWebViewMethod("onResume");
			
		// Resume undoes pause in reverse, with the helper told last.
		CookieSyncManager.getInstance().startSync();
		PageLifecycleHelper.activityResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		PageLifecycleHelper.activityStarted(this);
		ActionBarHelper.updateStyle(getSupportActionBar(), actionBarStyle);
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
		PageLifecycleHelper.activityStopped(this);
	}
	
	
}
