/*
 * Gson model of a target message whose banner can be shown as a system notification in two ways:
 * one relaunches the app with the banner attached as an extra, the other opens the banner's link.
 * Both public methods build their intent and channel id, then share showNotification, which uses
 * one fixed id per kind. A new notification of the same kind therefore replaces the earlier one.
 */
package core.sdk.network.model;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.annotations.SerializedName;

import core.sdk.helper.BaseNotificationChannelHelper;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * What the server asks the app to point out to the user: badges and a banner.
 */
@Data
public class TargetMessage extends BaseGson {
    @SerializedName("activated")
    private boolean activated;
    @SerializedName("highlights")
    private List<TargetHighlight> highlights = new ArrayList<>();
    @SerializedName("informationBanner")
    private TargetInformationBanner informationBanner;

    /**
     * Shows the banner as a notification that opens the app, which then runs the banner's action.
     */
    public void showNotificationSmartNotification(Context context) {
        // The launch intent carries the serialized banner under "InformationBanner" for the
        // launched screen to read.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.putExtra("InformationBanner", informationBanner);
        // Notification channels exist only from Android O; older systems get null, and
        // showNotification then uses the builder without a channel.
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? BaseNotificationChannelHelper.getNotificationChannelSmart(context).getId() : null;
        showNotification(context, channelId, intent, 5);
    }

    /**
     * Shows the banner as a notification that opens its link (item) directly.
     */
    public void showNotificationIntentNotification(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(informationBanner.getItem()));
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? BaseNotificationChannelHelper.getNotificationChannelIntent(context).getId() : null;
        showNotification(context, channelId, intent, 6);
    }

    /**
     * id is both the PendingIntent request code and the notification id: 5 for the smart kind and
     * 6 for the intent kind. Each kind keeps its own pending intent and replaces only its own
     * earlier notification.
     */
    private void showNotification(Context context, String channelId, Intent intent, int id) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with the same
        // request code, so a tap delivers the latest banner. Newer Android releases require
        // FLAG_IMMUTABLE or its mutable counterpart.
        NotificationCompat.Builder builder = (channelId == null ? new NotificationCompat.Builder(context) : new NotificationCompat.Builder(context, channelId))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(informationBanner.getTitle())
                .setContentText(informationBanner.getMessage())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, builder.build());
    }
}
