/*
 * An AdView that never produces anything: createView returns null, and show returns false without
 * adding anything to the container. The lifecycle hooks keep AdView's empty bodies.
 */
package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdView extends AdView {
    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    public final View createView(final LayoutInflater inflater) {
        return null;
    }

    @Override
    public final boolean show(final Activity activity, final ViewGroup container, final AdPlacement placement) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean setupView(final View view) {
        return false;
    }
}
