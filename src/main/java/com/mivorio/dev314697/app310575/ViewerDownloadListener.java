/*
 * Turns each WebView download into an ACTION_VIEW intent that carries the download's URL and MIME
 * type, and starts it from the activity given at construction; each page's subclass only passes
 * its page in.
 */
package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to an app that can view it; when none can, nothing happens.
 */
abstract class ViewerDownloadListener implements DownloadListener {
    private final Activity activity;

    ViewerDownloadListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // Data and type are set together because setting them one at a time with setData and
        // setType would clear the other.
        intent.setDataAndType(Uri.parse(url), mimetype);
        try {
            // When no app can handle the intent, startActivity throws ActivityNotFoundException;
            // catching it drops the download instead of crashing the page.
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
