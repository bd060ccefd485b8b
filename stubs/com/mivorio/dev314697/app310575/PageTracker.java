/*
 * Stand-in for the analytics service's page tracker, which can't be had here: it writes the page
 * events to the Android log instead of sending them.
 */
package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.util.Log;

final class PageTracker {
    private static final String TAG = "PageTracker";

    private PageTracker() {
    }

    static void init(final Activity activity) {
        Log.i(TAG, "init " + activity.getClass().getSimpleName());
    }

    static void start(final Activity activity, final String name) {
        Log.i(TAG, "start " + name + " (" + activity.getClass().getSimpleName() + ")");
    }

    static void stop(final Activity activity) {
        Log.i(TAG, "stop " + activity.getClass().getSimpleName());
    }
}
