package com.mivorio.dev314697.app310575;

import android.app.Activity;

final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * A finishing activity is not animated.
     */
    static boolean shouldAnimate(final Activity activity) {
        // isFinishing turns true once finish() is called, for example on back.
        return !activity.isFinishing();
    }
}
