/*
 * Puts a loaded drawable into an ImageView only while the view's tag still holds the Integer this
 * target was made with. A view that has since been re-tagged for another item ignores the stale
 * result.
 */
package com.mivorio.dev314697.app310575;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableTarget {
    /**
     * Held softly, so a pending load does not by itself keep the view reachable; a cleared
     * reference makes onLoaded a no-op.
     */
    private final SoftReference<ImageView> viewRef;
    private final int tag;

    public ImageViewTarget(final ImageView view, final int tag) {
        this.viewRef = new SoftReference<ImageView>(view);
        this.tag = tag;
    }

    @Override
    public final void onLoaded(final Drawable image) {
        final ImageView imageView = this.viewRef.get();
        if (imageView != null) {
            final Object viewTag = imageView.getTag();
            if (viewTag instanceof Integer) {
                final Integer n = (Integer)viewTag;
                if (n == this.tag) {
                    // Clearing the tag means any later delivery for the same tag no longer matches
                    // and is ignored.
                    imageView.setTag(null);
                    imageView.setImageDrawable(image);
                }
            }
        }
    }
}
