/*
 * Builds the app's three notification channels for Android O and later, named downloaded,
 * downloading and movies. Each one is registered through the inherited createNotificationChannel
 * before it is returned. The two download channels are low importance with the badge, vibration
 * and lights turned off. The movies channel is high importance with a badge. All three show their
 * content on the lock screen.
 */
package com.fb.m.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import core.sdk.helper.BaseNotificationChannelHelper;

public class NotificationChannelHelper extends BaseNotificationChannelHelper {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelDownloaded(Context context) {
        // Android keeps a channel's behaviour settings once the channel exists under this ID, so
        // changes to these settings reach only devices where the channel has not been created yet.
        NotificationChannel channel = new NotificationChannel("com.genre.hdmovies2024.downloaded", "Downloaded", NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        channel.enableVibration(false);
        channel.enableLights(false);
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        createNotificationChannel(context, channel);
        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelDownloading(Context context) {
        NotificationChannel channel = new NotificationChannel("com.genre.hdmovies2024.downloading", "Downloading", NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        channel.enableVibration(false);
        channel.enableLights(false);
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        createNotificationChannel(context, channel);
        return channel;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelMovix(Context context) {
        // IMPORTANCE_HIGH lets movie pushes make a sound and appear as heads-up notifications,
        // unlike the quiet download channels.
        NotificationChannel channel = new NotificationChannel("com.genre.hdmovies2024.movies", "Movies", NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        createNotificationChannel(context, channel);
        return channel;
    }
}
