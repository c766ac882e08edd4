package com.fb.m.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fb.m.services.DownloadService;

import java.util.concurrent.TimeUnit;

/**
 * Periodically wakes DownloadService to pick up queued downloads.
 */
public class DownloadWork extends Worker {

    private static final String NAME = "DownloadWork";

    public DownloadWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Every 15 minutes, the shortest period allowed. A schedule already in place is kept, so each
     * start of the app does not restart the period.
     */
    public static void initSchedule(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(DownloadWork.class, 15, TimeUnit.MINUTES).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        DownloadService.checkFromSchedule(getApplicationContext());
        return Result.success();
    }
}
