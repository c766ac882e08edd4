/*
 * Shows short info snackbars through the Snacky builder, anchored either to an activity or to a
 * given view. The "downloading" variant adds an action that opens the download screen, and the
 * others show only a message.
 */
package com.fb.m.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import com.fb.m.ui.activities.ActivityHelper;
import com.google.android.material.snackbar.Snackbar;

import core.sdk.R;

import de.mateware.snacky.Snacky;

public class DownloadMovixUtil {

    /**
     * The clicked view is accepted for the action lambda's signature, but only the activity is
     * used for navigation.
     */
    private static void openDownloadScreen(Activity activity, View view) {
        ActivityHelper.openDownload(activity);
    }

    /**
     * The "view" action opens the download screen.
     */
    public static void showSnackbarDownloading(Activity activity) {
        Snacky.builder()
                .setActivity(activity).
                info()
                .setText(R.string.downloading)
                .setDuration(Snackbar.LENGTH_LONG)
                .setAction(R.string.view, view -> openDownloadScreen(activity, view))
                .show();
    }

    /**
     * The snackbar is anchored to the activity's window and has no action.
     */
    public static void showSnackbarMsg(Activity activity, @StringRes int msgId) {
        Snacky.builder()
                .setActivity(activity).
                info()
                .setText(msgId)
                .setDuration(Snackbar.LENGTH_LONG)
                .show();
    }

    /**
     * The snackbar is anchored to the given view, for callers that have no activity at hand.
     */
    public static void showSnackbarMsg(View view, @StringRes int msgId) {
        Snacky.builder()
                .setView(view)
                .info()
                .setText(msgId)
                .setDuration(Snackbar.LENGTH_LONG)
                .show();
    }


}
