package com.mivorio.dev314697.app310575;

import android.view.View;

/**
 * Told when an ad network fails, so that the next fallback network can fill the slot.
 */
public interface AdListener {
    /**
     * Call before the first loadNextFallback so the walk starts at index zero.
     */
    void resetFallbackIndex();

    void loadNextFallback(final View parent);
}
