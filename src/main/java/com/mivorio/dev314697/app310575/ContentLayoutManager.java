package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The page's ad slot across the page's life.
 */
final class ContentLayoutManager {
    private ContentLayoutManager() {
    }

    /**
     * Shows the app's banner in the slot; when it shows nothing, the fallback networks are asked
     * in turn.
     */
    static void attach(final Activity activity, final ViewGroup contentLayout, final AdPlacement placement) {
        // Registers the activity with the fallback manager before any ad is requested.
        FallbackAdManager.onActivityCreate(activity);
        // This app enables no banner network.
        final AdView banner = new EmptyAdView();
        // show returns false when it put nothing in the slot. Only then does the fallback walk
        // start, from index zero.
        if (!banner.show(activity, contentLayout, placement)) {
            final AdListener fallback = new FallbackAdManager();
            fallback.resetFallbackIndex();
            fallback.loadNextFallback(contentLayout);
        }
    }

    static void onResume(final Activity activity) {
        FallbackAdManager.onActivityResume(activity);
    }

    static void onPause(final Activity activity) {
        FallbackAdManager.onActivityPause(activity);
    }

    static void onDestroy(final Activity activity) {
        // Runs when any page is destroyed, because the fallback state is shared by every page.
        FallbackAdManager.reset();
    }

    static void suspend() {
    }

    static void stop() {
    }

    static void onStart(final Activity activity) {
    }

    static void onBackPressed(final Activity activity) {
    }
}
