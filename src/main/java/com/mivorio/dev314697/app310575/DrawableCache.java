package com.mivorio.dev314697.app310575;

import android.graphics.drawable.Drawable;

/**
 * An int-keyed drawable store that ImageLoadTask checks before decoding and fills after decoding.
 */
public interface DrawableCache {
    Drawable get(final int index);

    void put(final int index, final Drawable drawable);

    boolean contains(final int index);
}
