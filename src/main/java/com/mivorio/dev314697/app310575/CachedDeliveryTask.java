/*
 * Delivers a cache hit on the ImageLoader handler's thread. The drawable is re-read from the cache
 * when the task runs, and if the cache yields null by then, the target is never called.
 */
package com.mivorio.dev314697.app310575;

import android.graphics.drawable.Drawable;

final class CachedDeliveryTask implements Runnable {
    final ImageLoadTask owner;
    final LoadRequest request;

    CachedDeliveryTask(final ImageLoadTask owner, final LoadRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.request.target != null) {
            final Drawable drawable = this.owner.owner.cache.get(this.request.index);
            if (drawable != null) {
                this.request.target.onLoaded(drawable);
            }
        }
    }
}
