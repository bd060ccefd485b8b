/*
 * Shows one web page in a WebView inside a SherlockActivity. onCreate sets up the action bar and
 * the WebView settings, clients and download listener. It then loads one of three things: an asset
 * page named by the intent extra, the WebView state saved in the bundle, or the URL from a string
 * resource. The other lifecycle callbacks pass each stage to ContentLayoutManager and PageTracker,
 * and pause or resume the WebView and cookie syncing together with the activity. The refresh menu
 * item reloads the page, and the Back key steps through the WebView history before the activity
 * handles it.
 */
package com.mivorio.dev314697.app310575;

import android.app.Dialog;
import android.content.Intent;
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
import java.lang.reflect.Method;

public class Custompage138000 extends SherlockActivity {

	WebView webView;
	/**
	 * -1 marks the mode as unset; onCreate fills it from ActionBarHelper.getMode only in that
	 * case, and onStart reapplies whatever value it holds.
	 */
	int actionBarMode = -1;
	private int defaultActionBarMode = -1;
	boolean backNavigationEnabled = true;
	boolean progressVisible = false;
	/**
	 * Assigned in onCreateOptionsMenu; until then showProgress and hideProgress do nothing, which
	 * is why progressVisible is checked again once the menu exists.
	 */
	private MenuItem refreshItem;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name, ignoring any failure.
	private void invokeWebViewMethod(String methodName) { 
		if (webView != null) { 
			try { 
				// A missing method raises NoSuchMethodException, which is caught, so the call
				// quietly does nothing; exceptions thrown inside the method arrive wrapped in
				// InvocationTargetException and are dropped as well.
				Method method = WebView.class.getMethod(methodName); 
				method.invoke(webView); 
			} catch (NoSuchMethodException e) { 
			} catch (IllegalAccessException e) { 
			} catch (InvocationTargetException e) { 
			} 
		} 
	} 
	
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
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		ContentLayoutManager.onBackPressed(this);
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage138000);

        PageTracker.init(this);

        if (actionBarMode == -1) {
        	actionBarMode = ActionBarHelper.getMode(this);
        }
        
        ActionBar actionBar = getSupportActionBar();
        
        if (actionBar != null) {
        	ActionBarHelper.configure(actionBar, false);
        	ActionBarHelper.applyMode(actionBar, actionBarMode);
        }
        
        // Creates the CookieSyncManager instance that onPause and onResume later fetch with
        // getInstance.
        CookieSyncManager.createInstance(this);
        
        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new QuotaWebChromeClient(this));
        if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
        webView.setWebViewClient(new Custompage138000WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// WebSettings.PluginState arrived in API level 8, so the call runs only on SDK versions
		// above 7.
		if (android.os.Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// With zoomEnabled true all four settings are on, so the page can be pinch-zoomed and a
		// wide page first appears scaled to fit the screen width.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new Custompage138000DownloadListener(this));
		
		String urlBuilder = "";
		String parameters = "";
        
        Intent intent = this.getIntent();
        if (intent != null) {
			parameters = intent.getStringExtra("com.mivorio.dev314697.app310575.NAVIGATION_PAGE");
		}
		
		// A null or empty suffix restores the saved WebView state when a bundle exists and
		// otherwise loads the string-resource URL; any other suffix selects an asset page.
		if (parameters == null || parameters.equals("")) {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
		        webView.loadUrl(this.getString(R.string.Custompage138000_webview_content));
			}
		} else {
			urlBuilder = "file:///android_asset/Custompage138000" + parameters;
			webView.loadUrl(urlBuilder);
		}
        
        ContentLayoutManager.attach(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE);
        ActivitySetup.apply(this);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreateDialog(int)
     */
    @Override
    protected Dialog onCreateDialog(int id) {
    	Dialog dialog;
    	// Only id 0 is built by DialogHelper; other ids fall through to Activity, whose default
    	// returns null.
    	switch (id) {
    		case 0:
    			dialog = DialogHelper.create(this);
    			break;
    		default:
    			dialog = super.onCreateDialog(id);
    			break;
    	}
    	return dialog;
    }

    /* (non-Javadoc)
     * @see com.actionbarsherlock.app.SherlockActivity#onCreateOptionsMenu(com.actionbarsherlock.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater  inflator = getSupportMenuInflater();
    	inflator.inflate(R.menu.webview_options_menu, menu);
    	
    	ActionBarHelper.addMenuItems(inflator, menu);

    	// If the inflated menus have no refresh item, findItem returns null and the progress
    	// helpers remain no-ops.
    	refreshItem = menu.findItem(R.id.refresh);
    	if (progressVisible) {
    		showProgress();
    	}
    	return super.onCreateOptionsMenu(menu);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
    	ContentLayoutManager.onDestroy(this);
    	super.onDestroy();
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// While the WebView has history, Back goes back one page and consumes the event; with no
    	// history left the key goes to the default handling.
    	if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
    		webView.goBack();
    		return true;
    	} else {
    		return super.onKeyDown(keyCode, event);
    	}
    }

    /* (non-Javadoc)
     * @see com.actionbarsherlock.app.SherlockActivity#onOptionsItemSelected(com.actionbarsherlock.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Starts true so a refresh counts as handled; other items go to ActionBarHelper first and
    	// reach the base class only when it returns false.
    	boolean result = true;
        switch (item.getItemId()) {
        	case R.id.refresh:
        		if (webView != null) {
	        		webView.reload();
        		}
        		break;
        	default:
    			if (!ActionBarHelper.handleMenuItem(this, item) ) {
    				result = super.onOptionsItemSelected(item);
    			}
    			break;
        }
    	return result;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause() {
    	// The pause steps mirror onResume in reverse: content layout first, then the base call,
    	// then the WebView and cookie sync.
    	ContentLayoutManager.suspend();
		ContentLayoutManager.onPause(this);
		super.onPause();
		this.invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onPrepareDialog(int, android.app.Dialog)
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
    	super.onPrepareDialog(id, dialog);
    	switch (id) {
    		case 0:
    			DialogHelper.prepare(dialog);
    			break;
    	}
    }
    
    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
    	super.onResume();
    	this.invokeWebViewMethod("onResume");
    	CookieSyncManager.getInstance().startSync();
		ContentLayoutManager.onResume(this);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// The base state and the WebView state are written to the bundle that onCreate restores from.
    	super.onSaveInstanceState(outState);
    	// If the relaunching intent carries a page suffix, onCreate loads that page and this saved
    	// WebView state goes unused.
    	webView.saveState(outState);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onStart()
     */
    @Override
    protected void onStart() {
    	super.onStart();
		ContentLayoutManager.onStart(this);

		ActionBarHelper.updateMode(getSupportActionBar(), actionBarMode);
        
        // Paired with PageTracker.stop in onStop, so tracking brackets each period in which the
        // activity is visible, under the label Custom Page.
        PageTracker.start(this, "Custom Page");
    }

    /* (non-Javadoc)
     * @see com.actionbarsherlock.app.SherlockActivity#onStop()
     */
    @Override
    protected void onStop() {
    	super.onStop();
    	ContentLayoutManager.stop();
    	PageTracker.stop(this);
    }
}
