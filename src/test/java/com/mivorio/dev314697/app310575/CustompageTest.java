/*
 * Tests the web pages under Robolectric by building each Custompage activity and looking at its
 * WebView through Robolectric's shadow. The tests cover the URL each page loads, history kept
 * across recreation and walked by the back key, the refresh and About menu items, the progress
 * view, downloads, and the chrome client's answers on geolocation and quota. Helpers find the
 * WebView by R.id.webView1, read the last loaded URL from the shadow, and fake a followed link by
 * pushing two history entries.
 */
package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustompageTest {
    /**
     * Each page's content is index.html in an asset folder named after the activity's simple name;
     * SECOND plays the page reached by following a link.
     */
    private static final String FIRST = "file:///android_asset/Custompage138000/index.html";
    private static final String SECOND = "file:///android_asset/Custompage138000/second.html";

    private static WebView webView(final Activity activity) {
        return (WebView) activity.findViewById(R.id.webView1);
    }

    private static String url(final Activity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    /** The user follows the first page's link. */
    private static void followLink(final Activity activity) {
        // Pushing FIRST and then SECOND makes SECOND the current entry with FIRST behind it, as if
        // a link had been followed, without loading anything.
        shadowOf(webView(activity)).pushEntryToHistory(FIRST);
        shadowOf(webView(activity)).pushEntryToHistory(SECOND);
    }

    @Test
    public void eachPageLoadsItsContentUrl() {
        final Class<?>[] pages = {Custompage138000.class, Custompage138002.class, Custompage138003.class, Custompage138006.class};
        for (final Class<?> page : pages) {
            final Activity activity = Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().get();
            assertEquals("file:///android_asset/" + page.getSimpleName() + "/index.html", url(activity));
        }
    }

    @Test
    public void navigationExtraOpensThatAssetPage() {
        // The extra's value is appended to the page's asset folder, so "/second.html" carries its
        // own leading slash.
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), Custompage138002.class)
                .putExtra("com.mivorio.dev314697.app310575.NAVIGATION_PAGE", "/second.html");
        final Activity activity = Robolectric.buildActivity(Custompage138002.class, intent).setup().get();
        assertEquals("file:///android_asset/Custompage138002/second.html", url(activity));
    }

    @Test
    public void recreatedPageRestoresItsHistory() {
        final ActivityController<Custompage138000> controller = Robolectric.buildActivity(Custompage138000.class).setup();
        followLink(controller.get());
        // recreate destroys the activity and rebuilds it from its saved state, so the new WebView
        // must come back on SECOND with FIRST still behind it.
        controller.recreate();
        final WebView restored = webView(controller.get());
        assertEquals(SECOND, restored.getUrl());
        assertTrue(restored.canGoBack());
    }

    @Test
    public void backKeyWalksTheHistoryFirst() {
        final Custompage138000 activity = Robolectric.buildActivity(Custompage138000.class).setup().get();
        followLink(activity);
        // The first back key is used up by the WebView going back to FIRST, and the activity keeps
        // running; with FIRST current nothing is left to go back to, and onBackPressed finishes
        // the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(FIRST, webView(activity).getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshReloadsAndProgressShowsWhileLoading() {
        final Custompage138000 activity = Robolectric.buildActivity(Custompage138000.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.refresh);
        // Clicking the refresh item must reload the WebView exactly once.
        assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());

        final WebViewClient client = shadowOf(webView(activity)).getWebViewClient();
        // The page's own WebViewClient is called by hand: between start and finish exactly one
        // shown ProgressBar must be in the window, and none afterwards.
        client.onPageStarted(webView(activity), FIRST, null);
        assertEquals(1, progressBars(activity.getWindow().getDecorView()).size());
        client.onPageFinished(webView(activity), FIRST);
        assertEquals(0, progressBars(activity.getWindow().getDecorView()).size());
    }

    private static List<ProgressBar> progressBars(final View view) {
        final List<ProgressBar> found = new ArrayList<>();
        // Only shown bars count, so a bar that is GONE or sits in a hidden parent is ignored; the
        // children of a matched bar are not searched.
        if (view instanceof ProgressBar && view.isShown()) {
            found.add((ProgressBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(progressBars(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() {
        final Custompage138003 activity = Robolectric.buildActivity(Custompage138003.class).setup().get();
        // The About item opens dialog 0, whose title must be the app name and whose message must
        // be "Version " plus the versionName, here 1.0.
        shadowOf(activity).clickMenuItem(R.id.about);
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void downloadIsHandedToAViewerAndAnUnhandledOneDoesNothing() {
        final Custompage138006 activity = Robolectric.buildActivity(Custompage138006.class).setup().get();
        // A PDF download must start an ACTION_VIEW intent with the URL as data and the MIME type
        // as type.
        shadowOf(webView(activity)).getDownloadListener().onDownloadStart("http://localhost/a.pdf", "agent", "", "application/pdf", 10L);
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://localhost/a.pdf"), started.getData());
        assertEquals("application/pdf", started.getType());

        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so the
        // second download hits the caught ActivityNotFoundException and no started activity is
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(webView(activity)).getDownloadListener().onDownloadStart("http://localhost/b.xyz", "agent", "", "application/x-none", 10L);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void chromeClientAnswersGeolocationOnlyWhenEnabledAndDoublesTheQuota() {
        final Custompage138002 activity = Robolectric.buildActivity(Custompage138002.class).setup().get();
        final WebChromeClient client = shadowOf(webView(activity)).getWebChromeClient();
        final List<String> granted = new ArrayList<>();
        final GeolocationPermissions.Callback callback = (origin, allow, retain) -> granted.add(origin + allow + retain);
        client.onGeolocationPermissionsShowPrompt("http://localhost", callback);
        // With geolocationEnabled still false, the request must go unanswered.
        assertTrue(granted.isEmpty());
        activity.geolocationEnabled = true;
        client.onGeolocationPermissionsShowPrompt("http://localhost", callback);
        assertEquals("http://localhosttruefalse", granted.get(0));

        final long[] quota = new long[1];
        final WebStorage.QuotaUpdater updater = newQuota -> quota[0] = newQuota;
        // 5L << 20 is 5 MiB, and the expected 10L << 20 is 10 MiB, twice the estimate.
        client.onExceededDatabaseQuota(FIRST, "db", 0L, 5L << 20, 0L, updater);
        assertEquals(10L << 20, quota[0]);
    }
}
