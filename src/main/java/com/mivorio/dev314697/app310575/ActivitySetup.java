package com.mivorio.dev314697.app310575;

import android.app.Activity;

/**
 * The last step of a page's creation.
 */
final class ActivitySetup {
    private ActivitySetup() {
    }

    static void apply(final Activity activity) {
        // Runs once per page creation and readies the fallback ad networks.
        FallbackAdManager.prepareNetworks();
    }
}
