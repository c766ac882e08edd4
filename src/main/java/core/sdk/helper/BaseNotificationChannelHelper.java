/*
 * Builds and registers two notification channels on API 26 and later, one whose id ends in
 * ".intent" and one ending in ".smart", each with high importance, a badge and full lock-screen
 * visibility. Ids and display names are static fields read from MyApplication.mContext when the
 * class first loads, so that context must be set before any member here is used. Each getter
 * constructs its channel, passes it to createNotificationChannel to register it, and returns the
 * same object.
 */
package core.sdk.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

import core.sdk.R;
import core.sdk.base.MyApplication;

public class BaseNotificationChannelHelper {
    /**
     * Prefixing the id with the package name ties it to this app; for package core.sdk the id
     * becomes core.sdk.smart.
     */
    private static final String smartChannelId = MyApplication.mContext.getPackageName()+".smart";
    public static final String CHANNEL_SMART_NAME = MyApplication.mContext.getString(R.string.channel_smart);
    private static final String intentChannelId = MyApplication.mContext.getPackageName()+".intent";
    public static final String CHANNEL_INTENT_NAME = MyApplication.mContext.getString(R.string.channel_intent);

    @RequiresApi(api = 26)
    public static void createNotificationChannel(Context context, NotificationChannel channel) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @RequiresApi(api = 26)
    public static NotificationChannel getNotificationChannelIntent(Context context) {
        NotificationChannel channelIntent = new NotificationChannel(intentChannelId, CHANNEL_INTENT_NAME, NotificationManager.IMPORTANCE_HIGH);
        channelIntent.setShowBadge(true);

        channelIntent.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        createNotificationChannel(context, channelIntent);
        return channelIntent;
    }

    @RequiresApi(api = 26)
    public static NotificationChannel getNotificationChannelSmart(Context context) {
        NotificationChannel channel = new NotificationChannel(smartChannelId, CHANNEL_SMART_NAME, NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);

        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        createNotificationChannel(context, channel);
        return channel;
    }
}
