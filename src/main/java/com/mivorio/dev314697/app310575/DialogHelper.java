/*
 * Builds and fills the About dialog in two steps: create makes an alert with the app name as
 * title, an empty message and an OK button that only dismisses it, and prepare then sets the
 * message to "Version " plus the package's versionName.
 */
package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Dialog 0, the About dialog: the app's name and its version.
 */
final class DialogHelper {
    private DialogHelper() {
    }

    static Dialog create(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage("")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    static void prepare(final Dialog dialog) {
        final Context context = dialog.getContext();
        try {
            // Example: a versionName of 1.0 gives "Version 1.0", as CustompageTest expects; if the
            // package is not found, the message stays as it was.
            final String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            ((AlertDialog) dialog).setMessage("Version " + version);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }
}
