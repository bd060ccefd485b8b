package com.mivorio.dev314697.app310575;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Adapts a Picasso bitmap LruCache to the int-keyed DrawableCache by using the key's decimal
 * string, so 5 becomes "5". Drawables are stored as bitmaps, and each get wraps the bitmap in a
 * new BitmapDrawable, so callers never receive the instance they put. The context is held weakly,
 * and once it is collected, get returns null even for stored keys, while contains still reports
 * true.
 */
public final class LruDrawableCache implements DrawableCache {
    private final LruCache cache;
    private WeakReference<Context> contextRef;

    public LruDrawableCache(final Context context) {
        this.cache = new LruCache(context);
        this.contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final Drawable get(final int key) {
        Drawable result = null;
        final Bitmap bitmap = this.cache.get(Integer.toString(key));
        Context context = null;
        Resources resources = null;
        if (this.contextRef != null) {
            context = this.contextRef.get();
        }
        if (context != null) {
            resources = context.getResources();
        }
        // A BitmapDrawable needs Resources for density, so a missing context yields null.
        if (bitmap != null && resources != null) {
            result = new BitmapDrawable(resources, bitmap);
        }
        return result;
    }

    @Override
    public final void put(final int key, final Drawable drawable) {
        Bitmap bitmap = null;
        // The drawable must not be null, because a null value fails the instanceof test and then
        // throws at getIntrinsicWidth.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        }
        else {
            final int w = drawable.getIntrinsicWidth();
            // Drawables with no intrinsic size report -1, so sizes of 0 or less become 1. A colour
            // drawable, for example, is stored as a 1x1 bitmap.
            final int width = (w <= 0) ? 1 : w;
            final int h = drawable.getIntrinsicHeight();
            final int height = (h <= 0) ? 1 : h;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            // setBounds changes the caller's drawable bounds to the bitmap size as a side effect
            // of rendering it.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        // A BitmapDrawable whose getBitmap is null is not stored.
        if (bitmap != null) {
            this.cache.set(Integer.toString(key), bitmap);
        }
    }

    @Override
    public final boolean contains(final int key) {
        return this.cache.get(Integer.toString(key)) != null;
    }
}
