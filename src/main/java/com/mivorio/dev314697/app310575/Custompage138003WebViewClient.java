/*
 * Connects WebView load events to the owning page: each start sets the page's progressVisible flag
 * and shows progress, and each finish clears the flag and hides progress, so the flag tells
 * whether a load is running.
 */
package com.mivorio.dev314697.app310575;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's progress view from the start of a load until it finishes.
 */
final class Custompage138003WebViewClient extends WebViewClient {
    final Custompage138003 page;

    Custompage138003WebViewClient(final Custompage138003 page) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        // A second start before any finish, as on a redirect, sets the flag again; only
        // onPageFinished clears it.
        this.page.progressVisible = true;
        this.page.showProgress();
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        this.page.progressVisible = false;
        this.page.hideProgress();
    }
}
