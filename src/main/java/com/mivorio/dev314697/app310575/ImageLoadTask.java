/*
 * Drains ImageLoader's shared request queue on a background thread, oldest request first. A
 * request whose index is already cached is answered from the cache; otherwise the drawable is read
 * from the loader's TypedArray, cached and delivered. Every delivery is posted to the owner's
 * handler, so targets run on that handler's thread. run holds this task's monitor, the same lock
 * ImageLoader.load takes to queue a request, so queueing waits during a drain and loader threads
 * run one at a time.
 */
package com.mivorio.dev314697.app310575;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class ImageLoadTask implements Runnable {
    final ImageLoader owner;

    ImageLoadTask(final ImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this) {
            while (this.owner.queue.size() > 0) {
                final LoadRequest request = this.owner.queue.remove(0);
                if (request != null) {
                    // Both checks are needed because LruDrawableCache.get returns null once its
                    // context is gone even when the bitmap is still stored; such requests are
                    // decoded again.
                    if (this.owner.cache.contains(request.index) && this.owner.cache.get(request.index) != null) {
                        this.owner.handler.post(new CachedDeliveryTask(this, request));
                    } else {
                        Context context = null;
                        if (this.owner.contextRef != null) {
                            context = this.owner.contextRef.get();
                        }
                        TypedArray array = null;
                        if (this.owner.arrayRef != null) {
                            array = this.owner.arrayRef.get();
                        }
                        // The TypedArray is held weakly; if it has been collected, refreshArray
                        // obtains a new one from the live context's resources.
                        if (array == null && context != null) {
                            this.owner.refreshArray(context.getResources());
                            if (this.owner.arrayRef != null) {
                                array = this.owner.arrayRef.get();
                            }
                        }
                        // Example: with a 10-entry array, index 3 loads, while index 10 or -1 is
                        // skipped and its target is never called.
                        if (context != null && array != null && request.index >= 0 && request.index < 16777215 && request.index < array.length()) {
                            try {
                                final Drawable image = array.getDrawable(request.index);
                                // A null drawable is neither cached nor delivered.
                                if (image != null) {
                                    this.owner.cache.put(request.index, image);
                                    this.owner.handler.post(new DrawableDeliveryTask(this, request, image));
                                }
                            }
                            catch (Resources.NotFoundException ex) {}
                        }
                    }
                }
            }
        }
    }
}
