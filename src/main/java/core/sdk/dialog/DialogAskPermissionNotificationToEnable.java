/*
 * showDialog explains the request. Its positive button starts the intent that getSettingsIntent
 * picks by platform version and notification state.
 */
package core.sdk.dialog;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import core.sdk.R;
import core.sdk.base.dialog.BaseMaterialDialogBuilder;

/**
 * Explains that notifications are off and opens the system page where they are turned on: the
 * channel's page when only the channel is off, else the app's notification page.
 */
public class DialogAskPermissionNotificationToEnable {

    public static void showDialog(Context context, @Nullable NotificationChannel channel) {
        BaseMaterialDialogBuilder.newInstance(context)
                .title(R.string.notification)
                .content(context.getString(R.string.ask_enable_notification, context.getString(R.string.app_name)))
                .positiveText(R.string.settings)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> context.startActivity(getSettingsIntent(context, channel)))
                .show();
    }

    static Intent getSettingsIntent(Context context, @Nullable NotificationChannel channel) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, the channel page opens only when a channel is given and the
            // app's notifications are on. Otherwise the app's notification page opens. Either way,
            // the package name is passed as an extra.
            if (channel != null && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
            } else {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            }
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            // Before Android O there is no notification settings action, so the app's details page
            // is opened by its package URI.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting an activity from a non-Activity context needs a new task, or the platform
        // throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
