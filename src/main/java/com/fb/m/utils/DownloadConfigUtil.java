/*
 * Configures and drives the OkDownload engine for the whole app. init installs a SQLite-backed
 * breakpoint store and a monitor, sets the parallel download limit from the app settings and sets
 * the remit write delay. Because the other methods go through OkDownload.with(), they rely on that
 * setup. cleanUp removes old ".bin" files from the download folder based on a configured number of
 * days.
 */
package com.fb.m.utils;

import com.fb.ads.banner.DropPlayUtil;
import com.fb.m.dao.ConfigAppSetting;
import com.liulishuo.okdownload.DownloadMonitor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.breakpoint.RemitStoreOnSQLite;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

import core.logger.Log;
import core.sdk.base.MyApplication;

import java.io.File;

import org.joda.time.DateTime;

public class DownloadConfigUtil {

    /**
     * The monitor is shared by every task and mostly logs. Only a task that ends with COMPLETED
     * triggers a file check.
     */
    private static final DownloadMonitor downloadMonitor = new DownloadMonitor() {
        @Override
        public void taskStart(DownloadTask task) {
            Log.i("taskStart : " + task);
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
            Log.i("taskStart : " + task + "    cause : " + cause + "    realCause : " + realCause);

            switch (cause) {
                case COMPLETED:
                    DropPlayUtil.checkFileAfterDownloadCompleted(task);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void taskDownloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
            Log.i("taskStart : " + task + "    info : " + info + "    cause : " + cause);
        }

        @Override
        public void taskDownloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
            Log.i("taskStart : " + task + "    info : " + info);
        }
    };

    /**
     * The store is built to delay its own database writes, and that delay is set further down.
     */
    public static void init() {
        DownloadStore store = new BreakpointStoreOnSQLite(MyApplication.mContext).createRemitSelf();

        OkDownload.Builder builder = new OkDownload.Builder(MyApplication.mContext)
                .downloadStore(store)
                .monitor(downloadMonitor);

        // If building or installing the singleton throws IllegalArgumentException, the error is
        // logged and the dispatcher and remit settings below are still applied.
        try {
            OkDownload.setSingletonInstance(builder.build());
        } catch (IllegalArgumentException e) {
            Log.e(e);
        }

        // The number of parallel running downloads comes from the app settings.
        DownloadDispatcher.setMaxParallelRunningCount(ConfigAppSetting.getInstance().getMaxParallelDownloadRunning());

        // Breakpoint info for a running task is held for 3000 ms before it is written to SQLite.
        RemitStoreOnSQLite.setRemitToDBDelayMillis(3000);

    }

    public static void cancelAll() {
        OkDownload.with().downloadDispatcher().cancelAll();
    }

    /**
     * Removes only the stored breakpoint record for this id. The downloaded file itself is not
     * touched.
     */
    public static void removeTask(int id) {
        OkDownload.with().breakpointStore().remove(id);
    }

    /**
     * Deletes a ".bin" file in the download root when its modification day of the year plus
     * cleanUpDays is at or before today's day of the year. For example, with a file last modified
     * on day 100 and 7 days configured, it is deleted on day 107 but kept on day 106.
     */
    public static void cleanUp() {
        int cleanUpDays = ConfigAppSetting.getInstance().getDownloadCleanUpDays();

        Log.i("Clean up days : " + cleanUpDays);

        File parentDir = new File(StorageUtil.getRootDownloadPath());

        if (parentDir.isDirectory()) {
            for (File file : parentDir.listFiles()) {
                if (file.exists() && file.isFile() && file.getName().endsWith(".bin")) {
                    // Only the day of the year is compared, never the year. A file from day 360
                    // gives 367 with 7 days, which is larger than day 5 of the next year, so that
                    // file is kept.
                    if (new DateTime(file.lastModified()).getDayOfYear() + cleanUpDays <= new DateTime().getDayOfYear()) {
                        Log.i(Long.valueOf(file.lastModified()));
                        Log.i(file + "  Result delete : " + file.delete());
                    }
                }
            }
        }
    }

}
