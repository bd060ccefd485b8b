/*
 * Runs the app's launch path without a device: it resolves the package's launch intent, puts that
 * activity through Robolectric's full setup, and prints its title, the URL its WebView loaded if
 * it has one, and each grid entry if it has a grid. It asserts nothing, so it fails only when a
 * step throws.
 */
package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: opens the launcher activity as Android would and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        final String pkg = RuntimeEnvironment.getApplication().getPackageName();
        final Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The class is read from the intent's component, so the test follows whatever activity the
        // manifest names as launcher instead of naming one itself.
        final Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + ": " + activity.getTitle());
        final WebView webView = (WebView) activity.findViewById(R.id.webView1);
        if (webView != null) {
            System.out.println("Loaded " + shadowOf(webView).getLastLoadedUrl());
        }
        final GridView grid = (GridView) activity.findViewById(R.id.grid);
        // getItemAtPosition goes to the adapter's getItem, so for the Dashboard each line shows a
        // page's manifest label, numbered from 1.
        for (int i = 0; grid != null && i < grid.getCount(); i++) {
            System.out.println("Entry " + (i + 1) + ": " + grid.getItemAtPosition(i));
        }
    }
}
