/*
 * Posts a standalone "downloaded" notification as soon as it is constructed; the class has no
 * methods, so creating the object is the whole action. It takes the title from the movie or the
 * app name, adds the resolution to the message, uses the poster as large icon, and on tap opens
 * the same downloading page as DownloadNotification. The ID comes from the current time, so each
 * completion adds its own notification instead of replacing an earlier one.
 */
package com.fb.m.utils;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.fb.ads.model.FilePlayer;
import com.fb.m.helper.NotificationChannelHelper;
import com.fb.m.network.model.Movix;

import core.sdk.R;

public class DownloadNotificationGroup {
    public static final String NOTIFICATION_DOWNLOADED_GROUP = "Downloaded";


    /**
     * Package-private; created by DownloadNotification.completed.
     */
    DownloadNotificationGroup(@NonNull Context context, @Nullable Movix movix, @Nullable FilePlayer filePlayer, @Nullable Bitmap bitmap) {


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannelDownload = NotificationChannelHelper.getNotificationChannelDownloaded(context);
            builder = new NotificationCompat.Builder(context, notificationChannelDownload.getId());
        }

        String title = context.getString(R.string.app_name);
        if (movix != null) {
            // toString keeps only the text, so any styling in the returned CharSequence is
            // dropped.
            title = movix.getTitleWithYearInHtml().toString();
        }


        String message = context.getString(com.facebook.workchat.R.string.video_downloaded);
        if (filePlayer != null) {
            String resolution = filePlayer.getResolution();
            // For example, resolution 1080p gives the downloaded text followed by " (1080p)".
            message += " (" + resolution + ")";
        }


        builder.setSmallIcon(R.drawable.ic_done_black_24dp);
        builder.setAutoCancel(true);
        // Not ongoing and auto-cancelled, so the user can swipe it away and a tap clears it.
        builder.setOngoing(false);
        builder.setShowWhen(true);
        builder.setLargeIcon(bitmap);
        builder.setColor(ContextCompat.getColor(context, R.color.red_90));
        builder.setColorized(true);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setColor(ContextCompat.getColor(context, R.color.red_90));
        builder.setCategory(NOTIFICATION_DOWNLOADED_GROUP);
        builder.setGroup(NOTIFICATION_DOWNLOADED_GROUP);

        PendingIntent pendingIntentMainActivity = DownloadNotification.getPendingIntentApp(context);
        builder.setContentIntent(pendingIntentMainActivity);

        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }


        // The millisecond clock is truncated to int; two completions within the same millisecond
        // share an ID, and the second replaces the first.
        int NOTIFICATION_DOWNLOAD_COMPLETED_ID = (int) System.currentTimeMillis();


        NotificationManagerCompat.from(context).notify(NOTIFICATION_DOWNLOAD_COMPLETED_ID, builder.build());
    }
}
