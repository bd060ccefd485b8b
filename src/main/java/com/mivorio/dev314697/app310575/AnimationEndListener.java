/*
 * Listens to one Animation and acts only when it ends, taking the held view out of the layout; the
 * start and repeat callbacks are left empty.
 */
package com.mivorio.dev314697.app310575;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide-out animation has ended.
 */
final class AnimationEndListener implements Animation.AnimationListener {
    private final View view;

    AnimationEndListener(final View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // GONE, unlike INVISIBLE, also frees the space the view held in its parent.
        this.view.setVisibility(View.GONE);
    }
}
