/*
 * A Runnable that AdView.show posts with a delay to start the slide-out animation on an ad view.
 */
package com.mivorio.dev314697.app310575;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    /**
     * The weak reference keeps the 20 s pending post from holding a removed view alive; if the
     * view has been collected, run does nothing.
     */
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(final View view, final Animation animation) {
        this.viewRef = new WeakReference<View>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        final View view = this.viewRef.get();
        final Animation anim = this.animation;
        // A view already hidden is not animated.
        if (view != null && anim != null && view.getVisibility() != View.GONE) {
            view.startAnimation(anim);
        }
    }
}
