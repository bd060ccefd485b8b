package com.mivorio.dev314697.app310575;

import android.graphics.drawable.Drawable;

/**
 * A callback that receives a loaded drawable, called on the ImageLoader handler's thread.
 */
public interface DrawableTarget {
    void onLoaded(final Drawable drawable);
}
