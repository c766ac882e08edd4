package com.fb.m.network.model;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.fb.m.helper.NotificationChannelHelper;
import com.fb.m.ui.activities.SplashScreenActivity;
import com.fb.m.work.NotificationWork;
import com.google.gson.annotations.SerializedName;

import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;
import core.sdk.network.model.TargetMessage;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A push message (see PushType): new movies, or a target message to show as a notification.
 */
@Data
public class PushNotification extends BaseGson {

    /**
     * Key of the message JSON in the input data of NotificationWork.
     */
    public static final String EXTRA = "PushNotification";

    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("msg")
    private String msg;
    @SerializedName("forceShow")
    private boolean forceShow;
    @SerializedName("movies")
    private List<Movix> movies = new ArrayList<>();
    @SerializedName("targetMessage")
    private TargetMessage targetMessage;

    /**
     * A notification on the movies channel that opens the app on its notifications page.
     */
    public NotificationCompat.Builder getMoviesNotificationBuilder(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, NotificationChannelHelper.getNotificationChannelMovix(context).getId());
        }
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_GO_TO_PAGE", "PAGE_NOTIFICATION");
        builder.setAutoCancel(true);
        builder.setContentIntent(PendingIntent.getActivity(context, type, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return builder;
    }

    /**
     * The poster of the first movie, or null when there is none.
     */
    public DataSource<CloseableReference<CloseableImage>> getVideoDataSource() {
        if (movies == null || movies.isEmpty() || movies.get(0) == null || TextUtils.isEmpty(movies.get(0).getPosterImages())) {
            return null;
        }
        return movies.get(0).getPosterImageDataSource();
    }

    /**
     * Posts the notification, unless the user turned notifications off in the settings.
     */
    public void notify(Context context, NotificationCompat.Builder builder) {
        if (!MyApplication.getSettingApp().isEnabledNotification()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(type, builder.build());
    }

    /**
     * Leaves the notification to NotificationWork, which shows it when the system runs the work.
     */
    public void scheduleJob(Context context) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationWork.class)
                .setInputData(new androidx.work.Data.Builder().putString(EXTRA, toJson()).build())
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }
}
