/*
 * Base class for ad views. Subclasses supply a layout id, a canShow check and setupView to fill in
 * the inflated view. createView inflates the layout only when canShow allows it. show adds the
 * result to a container and, for DOWN or UP placements where ActivityUtils.shouldAnimate allows
 * it, schedules a slide-out animation. The package fields shown and listener are set by
 * FallbackAdManager when it picks a network, and onAttach, onResume and onPause are empty hooks
 * that the manager's lifecycle relay calls.
 */
package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdView {
    boolean shown;
    AdListener listener;

    public AdView() {
        this.shown = false;
    }

    protected void onAttach(final Activity activity) {
    }

    protected abstract boolean canShow();

    public View createView(final LayoutInflater inflater) {
        final int layoutId = this.getLayoutId();
        View content = null;
        if (this.canShow() && inflater != null) {
            // Inflating with a null root means the layout's root LayoutParams are not applied, so
            // the container's addView later gives the view default params.
            content = inflater.inflate(layoutId, null);
            if (content != null) {
                // The boolean from setupView is not checked; the inflated view is returned either
                // way.
                this.setupView(content);
            }
        }
        return content;
    }

    /**
     * Returns true as soon as the view is added, whether or not an animation is scheduled.
     * placement must not be null, because switching on a null enum throws NullPointerException.
     */
    public boolean show(final Activity activity, final ViewGroup container, final AdPlacement placement) {
        boolean viewCreated = false;
        if (activity != null && container != null) {
            final View view = this.createView(activity.getLayoutInflater());
            if (view != null) {
                container.addView(view);
                // Slides the ad out of view after a delay
                switch (placement) {
                    case DOWN: {
                        if (ActivityUtils.shouldAnimate(activity)) {
                            // The Handler binds to the calling thread's Looper, so show must run
                            // on a thread that has one, normally the UI thread.
                            final Handler h = new Handler();
                            // The Y offset goes from 0 to 1.0 of the view's own height, so the
                            // view moves down by its full height over 500 ms.
                            final TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            anim.setDuration(500L);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new AnimationEndListener(view));
                            // The animation starts 20000 ms (20 s) after the view is added.
                            h.postDelayed(new AnimationStarter(view, anim), 20000L);
                        }
                        break;
                    }
                    case UP: {
                        if (ActivityUtils.shouldAnimate(activity)) {
                            final Handler h = new Handler();
                            // A Y offset of -1.0 of its own height moves the view up by its full
                            // height.
                            final TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            anim.setDuration(500L);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new AnimationEndListener(view));
                            h.postDelayed(new AnimationStarter(view, anim), 20000L);
                        }
                        break;
                    }
                }
                viewCreated = true;
            }
        }
        return viewCreated;
    }

    protected abstract boolean setupView(final View view);

    protected abstract int getLayoutId();

    protected void onResume(final Activity activity) {
    }

    protected void onPause(final Activity activity) {
    }
}
