package com.mivorio.dev314697.app310575;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to an app that can view it; when none can, nothing happens.
 */
final class Custompage138002DownloadListener implements DownloadListener {
    final Custompage138002 page;

    Custompage138002DownloadListener(final Custompage138002 page) {
        super();
        this.page = page;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimetype);
        try {
            this.page.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
