/*
 * Carries a drawable that ImageLoadTask has just decoded to the handler's thread, so onLoaded runs
 * there and not on the loader thread. A null target drops the request.
 */
package com.mivorio.dev314697.app310575;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryTask implements Runnable {
    final ImageLoadTask owner;
    final LoadRequest request;
    final Drawable drawable;

    DrawableDeliveryTask(final ImageLoadTask owner, final LoadRequest request, final Drawable drawable) {
        this.owner = owner;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (this.request.target != null) {
            this.request.target.onLoaded(this.drawable);
        }
    }
}
