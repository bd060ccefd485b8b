package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and menu that every screen shares.
 */
final class ActionBarHelper {
    private ActionBarHelper() {
    }

    /**
     * The app has no list or tab navigation.
     */
    static int getMode(final Activity activity) {
        // Every screen gets the same mode, whatever the activity.
        return ActionBar.NAVIGATION_MODE_STANDARD;
    }

    static void applyMode(final ActionBar actionBar, final int mode) {
        actionBar.setNavigationMode(mode);
    }

    static void updateMode(final ActionBar actionBar, final int mode) {
        // A null action bar leaves the mode unchanged instead of throwing.
        if (actionBar != null) {
            applyMode(actionBar, mode);
        }
    }

    /**
     * Screens other than the launcher show the home-as-up arrow.
     */
    static void configure(final ActionBar actionBar, final boolean launcher) {
        actionBar.setDisplayHomeAsUpEnabled(!launcher);
    }

    static void addMenuItems(final MenuInflater inflater, final Menu menu) {
        inflater.inflate(R.menu.common_options_menu, menu);
    }

    /**
     * Home goes back to the launcher and About shows dialog 0; other items are not handled.
     */
    static boolean handleMenuItem(final Activity activity, final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The launch intent is taken from the manifest, so Home follows whichever activity
                // is declared as launcher.
                final Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                // With CLEAR_TOP, a launcher already in the task receives the intent and the pages
                // above it are removed, so Home does not stack a second launcher.
                launcher.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(launcher);
                return true;
            case R.id.about:
                // Id 0 must match the dialog that DialogHelper builds and prepares.
                activity.showDialog(0);
                return true;
            default:
                return false;
        }
    }
}
