/*
 * Shows one download-progress notification and keeps it up to date, reusing a single
 * NotificationCompat.Builder and posting it each time under the fixed ID
 * NOTIFICATION_DOWNLOADING_ID. The constructor creates the builder and starts an asynchronous
 * poster load that later fills the bitmap field. Each state method (started, connected, progress,
 * pause, retry, error, completed) builds fresh RemoteViews for its DownloadCause and reposts,
 * which replaces whatever was shown before. Those views hide every optional element first and then
 * show only the ones for that cause. The pause, stop and resume buttons send intents to
 * DownloadService. completed also hands the movie, file and poster to DownloadNotificationGroup
 * for a separate finished notification.
 */
package com.fb.m.utils;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.fb.ads.model.FilePlayer;
import com.fb.m.helper.NotificationChannelHelper;
import com.fb.m.network.model.Movix;
import com.fb.m.services.DownloadService;
import com.fb.m.ui.activities.SplashScreenActivity;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.DownloadCause;

import core.logger.Log;
import core.sdk.R;
import core.sdk.utils.BitmapManager;
import core.sdk.utils.ConvertValueUtil;

import org.joda.time.DateTime;

public class DownloadNotification {

    /**
     * Every state update posts under this one ID, so each post replaces the previous download
     * notification instead of adding another one.
     */
    public static final int NOTIFICATION_DOWNLOADING_ID = -2;
    /**
     * movix and filePlayer stay null when no FilePlayer is given; the views then fall back to the
     * app name as title and leave out the resolution.
     */
    private Movix movix = null;
    private FilePlayer filePlayer = null;
    private Context context;
    /**
     * This one builder is changed by every state method, so content text set by one state stays
     * until a later state overwrites it.
     */
    private NotificationCompat.Builder builder = null;
    /**
     * Null until the poster subscriber delivers, so anything posted before then shows no image.
     */
    private Bitmap bitmap = null;


    public DownloadNotification(@NonNull Context context, @Nullable FilePlayer filePlayer) {
        this.context = context;

        if (filePlayer != null) {
            this.filePlayer = filePlayer;
            movix = filePlayer.getMovix();
        }
        builder = createBuilder();

        // The load is asynchronous and the constructor returns before the bitmap arrives.
        loadPosterBitmap();
    }

    private NotificationCompat.Builder createBuilder() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // On API 26+ the builder is rebuilt with the downloading channel's ID; older releases keep
        // the channel-less builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannelDownload = NotificationChannelHelper.getNotificationChannelDownloading(context);
            builder = new NotificationCompat.Builder(context, notificationChannelDownload.getId());
        }
        builder.setSmallIcon(R.drawable.ic_cloud_download_black_24dp);
        builder.setAutoCancel(true);
        // Marked ongoing so the user cannot swipe it away while a download is active.
        builder.setOngoing(true);
        builder.setShowWhen(true);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(context.getString(com.facebook.workchat.R.string.prepare_download));

        // Uses the "Downloading" group key, which differs from the "Downloaded" group of finished
        // notifications, so the two kinds are grouped apart.
        builder.setGroup("Downloading");

        builder.setColor(ContextCompat.getColor(context, com.facebook.workchat.R.color.colorPrimaryDark));

        PendingIntent pendingIntentMainActivity = getPendingIntentApp(context);
        builder.setContentIntent(pendingIntentMainActivity);
        return builder;
    }


    /**
     * Opens SplashScreenActivity with an extra that asks it to go to the downloading page; request
     * code 0 is shared by every caller of this method. API 31+ passes FLAG_MUTABLE because from
     * Android S a mutability flag must be given explicitly; older releases use FLAG_UPDATE_CURRENT
     * so the existing PendingIntent takes the new extras.
     */
    public static PendingIntent getPendingIntentApp(Context context) {

        Intent intentMainActivity = new Intent(context, SplashScreenActivity.class);
        intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentMainActivity.putExtra("EXTRA_GO_TO_PAGE", "PAGE_DOWNLOADING");
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(context, 0, intentMainActivity, PendingIntent.FLAG_MUTABLE);
        }
        return PendingIntent.getActivity(context, 0, intentMainActivity, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Static accessors through which the anonymous subscriber in loadPosterBitmap reads and writes
     * the bitmap field.
     */
    static Bitmap getBitmap(DownloadNotification downloadNotification) {
        return downloadNotification.bitmap;
    }

    static void setBitmap(DownloadNotification downloadNotification, Bitmap bitmap) {
        downloadNotification.bitmap = bitmap;
    }

    private void loadPosterBitmap() {
        // With no Movix or no poster data source, nothing is loaded and the bitmap stays null.
        if (movix != null) {

            DataSource<CloseableReference<CloseableImage>> dataSource = movix.getPosterImageDataSource();

            if (dataSource != null) {
                // Callbacks run through the UI-thread immediate executor; a failure is only logged
                // and leaves bitmap unchanged.
                dataSource.subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onFailureImpl(DataSource dataSource) {
                        Log.i(dataSource);
                    }

                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        // Stores the output of BitmapManager.scaleDown rather than the decoded
                        // bitmap, and only later updates pick it up.
                        DownloadNotification.setBitmap(DownloadNotification.this, BitmapManager.scaleDown(bitmap, 200.0F, false));


                        Log.i("Bitmap original size : " + bitmap.getWidth() + "x" + bitmap.getHeight());
                        Log.i("Bitmap resize : " + DownloadNotification.getBitmap(DownloadNotification.this).getWidth() + "x" + DownloadNotification.getBitmap(DownloadNotification.this).getHeight());


                    }
                }, UiThreadImmediateExecutorService.getInstance());
            }
        }
    }


    /**
     * Builds from the shared builder and posts; any Throwable is logged and swallowed, so the
     * caller's download callback carries on.
     */
    private void notifyNotification(){
        try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_DOWNLOADING_ID, builder.build());
        } catch (Throwable th) {
            Log.e(th);
        }
    }

    private RemoteViews createRemoteViews(@LayoutRes int layoutId, DownloadCause cause) {
        // Passes zero bytes and no speed calculator; those values are read only in the RUNNING
        // branch, which is reached through progress instead.
        return createProgressRemoteViews(layoutId, cause, 0, 0, null);
    }

    /**
     * On API 26+ the action starts DownloadService through getForegroundService; below that a
     * plain getService PendingIntent is used. API 31+ passes FLAG_MUTABLE in place of
     * FLAG_UPDATE_CURRENT.
     */
    private PendingIntent getPausePendingIntent(Context context) {
        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getForegroundService(context, 0, DownloadService.getIntentPause(context), PendingIntent.FLAG_MUTABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingIntent = PendingIntent.getForegroundService(context, 0, DownloadService.getIntentPause(context), PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getService(context, 0, DownloadService.getIntentPause(context), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    /**
     * Same version split as the pause intent, wrapping DownloadService's stop intent.
     */
    private PendingIntent getStopPendingIntent(Context context) {
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getForegroundService(context, 0, DownloadService.getIntentStop(context), PendingIntent.FLAG_MUTABLE);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingIntent = PendingIntent.getForegroundService(context, 0, DownloadService.getIntentStop(context), PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            pendingIntent = PendingIntent.getService(context, 0, DownloadService.getIntentStop(context), PendingIntent.FLAG_UPDATE_CURRENT);

        }
        return pendingIntent;
    }

    /**
     * Same version split as the pause intent, wrapping DownloadService's resume intent.
     */
    private PendingIntent getResumePendingIntent(Context context) {
        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {

            pendingIntent = PendingIntent.getForegroundService(context, 0, DownloadService.getIntentResume(context), PendingIntent.FLAG_MUTABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingIntent = PendingIntent.getForegroundService(context, 0, DownloadService.getIntentResume(context), PendingIntent.FLAG_UPDATE_CURRENT);


        } else {
            pendingIntent = PendingIntent.getService(context, 0, DownloadService.getIntentResume(context), PendingIntent.FLAG_UPDATE_CURRENT);

        }
        return pendingIntent;
    }

    /**
     * Builds the status line from " | " segments: the current time, then the resolution if a file
     * is known, then the speed if a calculator is given. For example, 14:05 on a 24-hour device
     * with resolution 720p and no calculator gives " | 14:05 | 720p".
     */
    private RemoteViews createProgressRemoteViews(@LayoutRes int layoutId, DownloadCause cause, long soFarBytes, long totalBytes, @Nullable SpeedCalculator speedCalculator) {

        String time;


        if (DateFormat.is24HourFormat(context))
            time = " | " + new DateTime().toString("HH:mm");
        else
            time = " | " + new DateTime().toString("hh:mm a");


        if (filePlayer != null) {

            time += " | " + filePlayer.getResolution();
        }

        if (speedCalculator != null) {

            time += " | " + speedCalculator.speed();
        }

        // The title is reset on every rebuild, so the collapsed fallback text always shows the app
        // name.
        builder.setContentTitle(context.getString(R.string.app_name));

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        remoteViews.setImageViewResource(com.facebook.workchat.R.id.smallIcon, R.drawable.ic_cloud_download_blue_dark_24dp);

        remoteViews.setTextViewText(com.tiles.R.id.time, time);


        CharSequence title = context.getString(R.string.app_name);
        if (movix != null) {
            title = movix.getTitleWithYearInHtml();
        }

        remoteViews.setTextViewText(sdk.logger.R.id.title, title);


        // The image is hidden first and shown only when a poster has loaded, so a poster that
        // arrives late appears on the next update.
        remoteViews.setInt(com.tiles.R.id.image, "setVisibility", View.GONE);
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(com.tiles.R.id.image, bitmap);
            remoteViews.setInt(com.tiles.R.id.image, "setVisibility", View.VISIBLE);

        }


        // A new RemoteViews takes its visibility from the layout, so every optional view is forced
        // to GONE here and each cause below turns on only what it needs.
        remoteViews.setInt(R.id.message, "setVisibility", View.GONE);
        remoteViews.setInt(com.anythink.sdk.core.R.id.progressBar, "setVisibility", View.GONE);
        remoteViews.setInt(com.facebook.workchat.R.id.downloadProgressStatus, "setVisibility", View.GONE);
        remoteViews.setInt(com.facebook.workchat.R.id.actionPause, "setVisibility", View.GONE);
        remoteViews.setInt(com.facebook.workchat.R.id.actionCancel, "setVisibility", View.GONE);
        remoteViews.setInt(com.facebook.workchat.R.id.actionResume, "setVisibility", View.GONE);


        String progress = null;
        // COMPLETED and RETRY show nothing extra and leave the builder's content text as the
        // previous state set it.
        switch (cause) {
            case COMPLETED:
                break;

            case PAUSED:

                remoteViews.setInt(com.facebook.workchat.R.id.actionCancel, "setVisibility", View.VISIBLE);
                remoteViews.setInt(com.facebook.workchat.R.id.actionResume, "setVisibility", View.VISIBLE);


                remoteViews.setInt(R.id.message, "setVisibility", View.VISIBLE);
                remoteViews.setTextViewText(R.id.message, context.getString(com.facebook.workchat.R.string.download_paused));
                builder.setContentText(context.getString(com.facebook.workchat.R.string.download_paused));
                break;


            case CONNECTED:
            case PREPARE:
                remoteViews.setInt(R.id.message, "setVisibility", View.VISIBLE);
                remoteViews.setInt(R.id.message, "setVisibility", View.VISIBLE);
                remoteViews.setTextViewText(R.id.message, context.getString(com.facebook.workchat.R.string.prepare_download));
                builder.setContentText(context.getString(com.facebook.workchat.R.string.prepare_download));
                break;


            case RUNNING:
                progress = ConvertValueUtil.getProgressDisplayLine(soFarBytes, totalBytes);
                remoteViews.setTextViewText(com.facebook.workchat.R.id.downloadProgressStatus, progress);

                // Raw byte counts are used while they fit in an int. For example, total
                // 3,000,000,000 exceeds 2,147,483,647, so the bar becomes 0..100 and 1,500,000,000
                // received gives 50. A total of 0 skips the division.
                int progressMax = (int) totalBytes;
                int progressValue = (int) soFarBytes;
                if (totalBytes > Integer.MAX_VALUE) {
                    // Sizes beyond the int range are shown as a percentage
                    progressMax = 100;
                    progressValue = (int) (soFarBytes * 100 / totalBytes);
                }
                remoteViews.setProgressBar(com.anythink.sdk.core.R.id.progressBar, progressMax, progressValue, false);

                builder.setContentText(context.getString(R.string.downloading));

                remoteViews.setInt(com.anythink.sdk.core.R.id.progressBar, "setVisibility", View.VISIBLE);
                remoteViews.setInt(com.facebook.workchat.R.id.downloadProgressStatus, "setVisibility", View.VISIBLE);


                remoteViews.setInt(com.facebook.workchat.R.id.actionCancel, "setVisibility", View.VISIBLE);
                remoteViews.setInt(com.facebook.workchat.R.id.actionPause, "setVisibility", View.VISIBLE);
                break;
            case RETRY:
                break;

            case FAILED:

                remoteViews.setInt(R.id.message, "setVisibility", View.VISIBLE);
                remoteViews.setTextViewText(R.id.message, context.getString(com.facebook.workchat.R.string.download_failed));
                builder.setContentText(context.getString(com.facebook.workchat.R.string.download_failed));
                break;

        }


        // Click targets are attached to all three buttons whatever their visibility; only the
        // buttons made visible above can be tapped.
        remoteViews.setOnClickPendingIntent(com.facebook.workchat.R.id.actionPause, getPausePendingIntent(context));
        remoteViews.setOnClickPendingIntent(com.facebook.workchat.R.id.actionCancel, getStopPendingIntent(context));
        remoteViews.setOnClickPendingIntent(com.facebook.workchat.R.id.actionResume, getResumePendingIntent(context));

        return remoteViews;
    }


    public NotificationCompat.Builder getBuilder() {
        return builder;
    }


    /**
     * Sets only the collapsed view; any expanded view left on the builder is kept.
     */
    public void started() {
        builder.setCustomContentView(createRemoteViews(com.facebook.workchat.R.layout.notification_downloading_small, DownloadCause.PREPARE));
        notifyNotification();

    }

    public void connected() {
        builder.setCustomContentView(createRemoteViews(com.facebook.workchat.R.layout.notification_downloading_small, DownloadCause.CONNECTED));
        // Clears any expanded custom view left from an earlier state, so only the collapsed layout
        // is set.
        builder.setCustomBigContentView(null);
        notifyNotification();
    }

    public void progress(long currentOffset, long totalLength, SpeedCalculator speedCalculator) {

        // Builds two separate RemoteViews, so the time and speed are read once for each layout on
        // every call.
        builder.setCustomContentView(createProgressRemoteViews(com.facebook.workchat.R.layout.notification_downloading_small, DownloadCause.RUNNING, currentOffset, totalLength, speedCalculator));
        builder.setCustomBigContentView(createProgressRemoteViews(com.facebook.workchat.R.layout.notification_downloading_big, DownloadCause.RUNNING, currentOffset, totalLength, speedCalculator));
        notifyNotification();
    }


    public void pause() {
        builder.setCustomContentView(createRemoteViews(com.facebook.workchat.R.layout.notification_downloading_small, DownloadCause.PAUSED));
        builder.setCustomBigContentView(createRemoteViews(com.facebook.workchat.R.layout.notification_downloading_big, DownloadCause.PAUSED));
        notifyNotification();
    }

    public void retry() {
        builder.setCustomContentView(createRemoteViews(com.facebook.workchat.R.layout.notification_downloading_small, DownloadCause.RETRY));
        builder.setCustomBigContentView(createRemoteViews(com.facebook.workchat.R.layout.notification_downloading_big, DownloadCause.RETRY));
        notifyNotification();
    }


    public void error(Exception e) {
        Log.e(e);
        builder.setCustomContentView(createRemoteViews(com.facebook.workchat.R.layout.notification_downloading_small, DownloadCause.FAILED));
        builder.setCustomBigContentView(createRemoteViews(com.facebook.workchat.R.layout.notification_downloading_big, DownloadCause.FAILED));
        notifyNotification();

    }


    public void completed() {
        // The final state is posted under the fixed ID before the separate finished notification
        // is created; that notification gets the poster only if it has already loaded, otherwise
        // null.
        builder.setCustomContentView(createRemoteViews(com.facebook.workchat.R.layout.notification_downloading_small, DownloadCause.COMPLETED));
        builder.setCustomBigContentView(null);
        notifyNotification();
        new DownloadNotificationGroup(context, movix, filePlayer, bitmap);
    }


    public void canceled() {

    }
}
