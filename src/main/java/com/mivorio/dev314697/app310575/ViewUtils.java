package com.mivorio.dev314697.app310575;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Replaces what the slot held with the inflated layout; null when the parent is no ViewGroup.
     */
    static View inflateInto(final View parent, final int layoutId) {
        if (!(parent instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup group = (ViewGroup) parent;
        // The view is inflated against the group, so its layout params suit the group, but not
        // attached. It is added only after the old children are removed.
        final View view = LayoutInflater.from(group.getContext()).inflate(layoutId, group, false);
        group.removeAllViews();
        group.addView(view);
        return view;
    }
}
