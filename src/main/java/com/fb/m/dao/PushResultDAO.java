/*
 * Keeps one running log of push notifications in the file "RESULT_PUSH". saveResultPushMovix reads
 * the stored log, replaces its title and description, merges in the new movies, writes it back and
 * then hands the movies to the database helper. Every method is static synchronized, so that
 * read-modify-write sequence never interleaves with another of these methods.
 */
package com.fb.m.dao;

import android.content.Context;
import android.text.TextUtils;

import com.fb.m.dao.model.PushResult;
import com.fb.m.helper.MovixDatabaseHelper;
import com.fb.m.network.model.PushNotification;
import com.google.gson.Gson;

import core.sdk.utils.FileManager;

public class PushResultDAO {

    private static synchronized void saveResultPush(Context context, PushResult resultPush) {
        FileManager.writeTextToFileInContext(context, "RESULT_PUSH", resultPush.toJson());
    }

    public static synchronized PushResult getResultPush(Context context) {
        String data = FileManager.readTextFileInContext(context, "RESULT_PUSH");
        PushResult resultPush = null;
        // Empty data skips parsing, and any parse failure is ignored, so the caller always gets a
        // non-null result.
        if (!TextUtils.isEmpty(data)) {
            try {
                resultPush = new Gson().fromJson(data, PushResult.class);
            } catch (Exception e) {
                // unreadable data falls back to a new result below
            }
        }
        if (resultPush == null) {
            resultPush = new PushResult();
        }
        return resultPush;
    }


    public static synchronized void saveResultPushMovix(Context context, PushNotification pushNotification) {
        PushResult resultPush = getResultPush(context);
        resultPush.setTitleMovies(pushNotification.getTitle());
        resultPush.setDescMovies(pushNotification.getMsg());
        // Merging drops earlier entries with the same id and keeps at most 20 movies, newest
        // first.
        resultPush.addMovies(pushNotification.getMovies());
        saveResultPush(context, resultPush);
        MovixDatabaseHelper.saveOrUpdateMovix(pushNotification.getMovies());
    }


}
