/*
 * A WebChromeClient that grants geolocation to any origin while the page's geolocationEnabled flag
 * is set, and answers every database quota overflow by doubling the estimated size.
 */
package com.mivorio.dev314697.app310575;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class QuotaWebChromeClient extends WebChromeClient {
    final Custompage138000 page;

    QuotaWebChromeClient(final Custompage138000 page) {
        this.page = page;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        if (this.page.geolocationEnabled) {
            // retain is false, so the grant is not remembered and the prompt comes back on each
            // request. While the flag is off, the callback is left unanswered.
            callback.invoke(origin, true, false);
        }
    }

    @Override
    public final void onExceededDatabaseQuota(final String url, final String databaseIdentifier, final long quota, final long estimatedDatabaseSize, final long totalQuota, final WebStorage.QuotaUpdater quotaUpdater) {
        // Example: an estimated size of 5 MB sets the quota to 10 MB; the requested quota and
        // totalQuota play no part.
        quotaUpdater.updateQuota(2L * estimatedDatabaseSize);
    }
}
