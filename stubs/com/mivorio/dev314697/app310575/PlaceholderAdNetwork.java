/*
 * Stand-in for the ad networks' SDKs, which are ad services that can't be had here: every network
 * shows the same plain placeholder ad, so AdView's own show and slide-out code runs on it.
 */
package com.mivorio.dev314697.app310575;

import android.view.View;

abstract class PlaceholderAdNetwork extends AdView {
    @Override
    protected final boolean canShow() {
        return true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.ad_placeholder;
    }

    @Override
    protected final boolean setupView(final View view) {
        return true;
    }
}
