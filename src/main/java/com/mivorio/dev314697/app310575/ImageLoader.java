package com.mivorio.dev314697.app310575;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Queues icon requests for a background task, which reads drawables from the activity_icons
 * resource array and posts results through the handler.
 */
public final class ImageLoader {
    final ArrayList<LoadRequest> queue;
    final Handler handler;
    final DrawableCache cache;
    final ImageLoadTask loader;
    WeakReference<Context> contextRef;
    WeakReference<TypedArray> arrayRef;
    private int arrayResId;
    Thread loaderThread;

    ImageLoader(final DrawableCache cache, final Context context) {
        // The Handler binds to the constructing thread's looper, so results are delivered on that
        // thread.
        this.handler = new Handler();
        this.loader = new ImageLoadTask(this);
        this.loaderThread = new Thread(this.loader);
        this.cache = cache;
        this.queue = new ArrayList<LoadRequest>();
        this.arrayResId = R.array.activity_icons;
        this.contextRef = new WeakReference<Context>(context);
        // If resources are null, arrayRef stays null and the loader rebuilds it later from the
        // context.
        final Resources resources = context.getResources();
        if (resources != null) {
            this.arrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_icons));
        }
    }

    /**
     * Queues the icon at index for the target and makes sure a loader thread will drain the queue.
     */
    public final void load(final int index, final DrawableTarget target) {
        final LoadRequest request = new LoadRequest(this);
        request.index = index;
        request.target = target;
        synchronized (this.loader) {
            this.queue.add(request);
            // While this lock is held the loader is not draining: a thread blocked on the lock
            // will drain this request, but a running one may already be past its last look at the
            // queue, so a new thread is started on the same task. The task is synchronized, so
            // such threads run one after another.
            if (this.loaderThread.getState() != Thread.State.BLOCKED) {
                if (this.loaderThread.getState() != Thread.State.NEW) {
                    this.loaderThread = new Thread(this.loader);
                }
                this.loaderThread.start();
            }
        }
    }

    /**
     * Recycles the array but keeps the reference; callers that need the array again should go
     * through refreshArray.
     */
    public final void recycleArray() {
        if (this.arrayRef != null) {
            final TypedArray array = this.arrayRef.get();
            if (array != null) {
                array.recycle();
            }
        }
    }

    /**
     * The old array is recycled before a new one is obtained, so at most one is held at a time.
     */
    public final void refreshArray(final Resources resources) {
        this.recycleArray();
        if (resources != null) {
            this.arrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(this.arrayResId));
        }
    }
}
