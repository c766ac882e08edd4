package com.fb.cine.query;

import android.os.Handler;
import android.os.Looper;

import com.fb.ads.callback.MobileApp;
import com.fb.cine.model.CinemaxDetail;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import core.logger.Log;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Looks up the fallback sources of a movie: POST "cinemax/detail" at the backend with the JSON
 * body {"id": cinemaxId, "key": driveApiKey}, answered by a CinemaxDetail.
 */
public class QueryCinemax {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface Callback {
        void inProgress();

        /**
         * Gets null when the lookup failed.
         */
        void onResponse(CinemaxDetail detail);
    }

    /**
     * Runs the lookup off the main thread; both callbacks come on the main thread.
     */
    public static void queryDetail(String cinemaxId, String driveApiKey, Callback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callback::inProgress);
        new Thread(() -> {
            CinemaxDetail detail = null;
            JsonObject body = new JsonObject();
            body.addProperty("id", cinemaxId);
            body.addProperty("key", driveApiKey);
            Request request = new Request.Builder()
                    .url(MobileApp.url() + "cinemax/detail")
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    detail = new Gson().fromJson(response.body().charStream(), CinemaxDetail.class);
                }
            } catch (Exception e) {
                Log.e(e);
            }
            CinemaxDetail result = detail;
            handler.post(() -> callback.onResponse(result));
        }).start();
    }
}
