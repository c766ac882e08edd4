/*
 * Gives the download folder. Below Android 10 it is Movies/AppMovies in public storage, created
 * with mkdirs; from Android 10 it is the app's own external Movies directory.
 */
package com.fb.m.utils;

import android.os.Build;
import android.os.Environment;

import core.sdk.base.MyApplication;

import java.io.File;

public class StorageUtil {

    public static final String FOLDER_NAME =  "AppMovies";

    public static String getRootDownloadPath() {

        String downloadPath;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + File.separator + FOLDER_NAME;
            // The mkdirs result is ignored; a folder that already exists is fine.
            new File(downloadPath).mkdirs();
        } else {
            downloadPath = MyApplication.mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES ).getPath();
        }

        return downloadPath;
    }
}
