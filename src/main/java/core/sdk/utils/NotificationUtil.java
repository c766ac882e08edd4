package core.sdk.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {

    /**
     * True when the app may post notifications and, from Android 8 on, the channel (as the user
     * has set it now) is not blocked. The channel is null below Android 8.
     */
    public static boolean isNotificationEnabled(Context context, NotificationChannel channel) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (channel == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel current = manager.getNotificationChannel(channel.getId());
        return (current != null ? current : channel).getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
