package com.fb.m.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fb.m.helper.NotificationHelper;
import com.fb.m.network.model.PushNotification;
import com.google.gson.Gson;

/**
 * Shows a push notification: at once, or when the system runs the work that
 * PushNotification.scheduleJob enqueued with the message JSON.
 */
public class NotificationWork extends Worker {

    public NotificationWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void showNotification(Context context, PushNotification pushNotification) {
        NotificationHelper.show(context, pushNotification);
    }

    @NonNull
    @Override
    public Result doWork() {
        String json = getInputData().getString(PushNotification.EXTRA);
        showNotification(getApplicationContext(), new Gson().fromJson(json, PushNotification.class));
        return Result.success();
    }
}
