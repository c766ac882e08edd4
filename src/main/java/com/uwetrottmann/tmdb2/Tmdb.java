package com.uwetrottmann.tmdb2;

import android.os.Handler;
import android.os.Looper;

import com.facebook.workchat.R;
import com.uwetrottmann.tmdb2.services.MoviesService;

import core.sdk.base.MyApplication;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The maker's copy of tmdb-java's client (the app builds its own tmdb2 module): TMDB's API v3 at
 * the base URL of the setting tmdb_url, with the key sent as the api_key query parameter of every
 * request. Callbacks run on the main thread, as Retrofit delivers them on Android.
 */
public class Tmdb {

    public static final String PARAM_API_KEY = "api_key";

    private final String apiKey;
    private Retrofit retrofit;

    public Tmdb(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * The base URL of the API (and, on its host, of the images), from the setting tmdb_url.
     */
    public static String apiUrl() {
        return MyApplication.mContext.getString(R.string.tmdb_url);
    }

    private synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                HttpUrl url = chain.request().url().newBuilder().addQueryParameter(PARAM_API_KEY, apiKey).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            }).build();
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(apiUrl())
                    .client(client)
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public MoviesService moviesService() {
        return getRetrofit().create(MoviesService.class);
    }
}
