/*
 * Turns a PushNotification into a visible notification. The constructor picks the path by push
 * type, and smart and intent pushes are handed entirely to the push's target message. For movie
 * pushes it prepares a builder and records the push, then loadVideoImage fetches the image
 * asynchronously. Both outcomes of that fetch end in showNotification, which attaches custom
 * layouts built by buildRemoteViews. The context, push and builder are kept as fields because the
 * image callback runs after the constructor has returned.
 */
package com.fb.m.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.workchat.R;
import com.fb.m.constant.PushType;
import com.fb.m.dao.PushResultDAO;
import com.fb.m.network.model.Movix;
import com.fb.m.network.model.PushNotification;

import core.sdk.utils.HtmlUtil;

import org.joda.time.DateTime;

public class NotificationHelper implements PushType {

    private PushNotification pushNotification = null;
    private Context context = null;
    /**
     * Set only on the movies path; showNotification relies on it being non-null, and it is reached
     * only through loadVideoImage from that path.
     */
    private NotificationCompat.Builder builder = null;

    /**
     * Only the movies, smart and intent push types are handled; any other type, or a null push,
     * produces no notification.
     */
    public NotificationHelper(Context context, PushNotification pushNotification) {
        setContext(context);
        setPushNotification(pushNotification);

        if (pushNotification != null) {
            switch (pushNotification.getType()) {
                case PUSH_TYPE_MOVIES:
                    // Title and text are set here and again in showNotification; the ticker is set
                    // only here.
                    builder = pushNotification.getMoviesNotificationBuilder(context);
                    builder.setTicker(pushNotification.getMsg());
                    builder.setContentTitle(pushNotification.getTitle());
                    builder.setContentText(pushNotification.getMsg());

                    // The push result is recorded before the image loads, so it is saved even if
                    // the notification later shows without an image.
                    PushResultDAO.saveResultPushMovix(context, pushNotification);

                    // This must run after the builder is set, because its callbacks call
                    // showNotification, which uses the builder.
                    loadVideoImage();
                    break;
                case PUSH_TYPE_SMART:
                    pushNotification.getTargetMessage().showNotificationSmartNotification(context);
                    break;
                case PUSH_TYPE_INTENT:
                    pushNotification.getTargetMessage().showNotificationIntentNotification(context);
                    break;
            }
        }
    }

    public static void show(Context context, PushNotification pushNotification) {
        new NotificationHelper(context, pushNotification);
    }

    public void setBuilder(NotificationCompat.Builder builder) {
        this.builder = builder;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPushNotification(PushNotification pushNotification) {
        this.pushNotification = pushNotification;
    }

    private RemoteViews buildRemoteViews(int layout, Bitmap bitmap) {
        // The time follows the device's 12/24-hour setting, for example "14:05" against "02:05
        // PM".
        String time = DateFormat.is24HourFormat(context)
                ? new DateTime().toString("HH:mm")
                : new DateTime().toString("hh:mm a");

        RemoteViews views = new RemoteViews(context.getPackageName(), layout);

        // The launcher icon is decoded again on every call, once for each layout built.
        Bitmap bmSmallIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        views.setImageViewBitmap(R.id.smallIcon, bmSmallIcon);
        views.setTextViewText(R.id.time, time);
        views.setTextViewText(R.id.title, HtmlUtil.getSpanned(pushNotification.getTitle()));
        views.setTextViewText(R.id.content, HtmlUtil.getSpanned(pushNotification.getMsg()));

        // Only the first movie supplies the quality label; reading index 0 requires the push to
        // carry at least one movie.
        Movix movix = pushNotification.getMovies().get(0);
        if(movix != null){
            views.setTextViewText(R.id.quality, movix.getQuality());
        } else {
            views.setInt(R.id.quality,"setVisibility", View.GONE);
        }

        // Without a bitmap, both the image and the quality badge are hidden, overriding any
        // quality text set above.
        if (bitmap == null) {
            views.setInt(R.id.image, "setVisibility", View.GONE);
            views.setInt(R.id.quality,"setVisibility", View.GONE);
        } else {
            views.setImageViewBitmap(R.id.image, bitmap);
        }

        return views;
    }

    private void showNotification(Bitmap bitmap) {
        builder.setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(pushNotification.getTitle())
                .setContentText(pushNotification.getMsg());

        // The collapsed layout is always attached, but the big layout only when an image loaded,
        // so an imageless push shows only the small view.
        RemoteViews smallView = buildRemoteViews(R.layout.notification_movix_small, bitmap);
        builder.setCustomContentView(smallView);

        if (bitmap != null) {
            RemoteViews largeView = buildRemoteViews(R.layout.notification_movix_big, bitmap);
            builder.setCustomBigContentView(largeView);
        }

        // Posting is left to the push itself, which receives the fully configured builder.
        pushNotification.notify(context, builder);
    }

    private void loadVideoImage() {
        // A null source means there is no image to fetch, and the notification is then shown at
        // once without one.
        DataSource<CloseableReference<CloseableImage>> dataSource = pushNotification.getVideoDataSource();

        if (dataSource != null) {
            // Success shows the notification with the decoded bitmap, and failure shows it with
            // null, so a failed image still produces a notification.
            BaseBitmapDataSubscriber baseBitmapDataSubscriber = new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    showNotification(bitmap);
                }

                @Override
                protected void onFailureImpl(DataSource dataSource) {
                    showNotification(null);
                }
            };

            // UiThreadImmediateExecutorService delivers the callbacks on the main thread, so the
            // builder and the RemoteViews are filled there.
            dataSource.subscribe(baseBitmapDataSubscriber, UiThreadImmediateExecutorService.getInstance());
        } else {
            showNotification(null);
        }
    }
}
