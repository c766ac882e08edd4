/*
 * Declares Retrofit POST calls for the series endpoints: home, search and paging, detail, play,
 * favourites and history, each with its own paging call. Each method takes only the token, sent as
 * the "token" header, and has no body parameter. Each returns the unparsed ResponseBody, which the
 * caller must parse and close.
 */
package com.fb.a.network.adapter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Backend calls of the anime screens, in the same form as MoviesService.
 */
public interface TvSeriesService {

    @POST("tvseries/home")
    Call<ResponseBody> home(@Header("token") String token);

    @POST("tvseries/search")
    Call<ResponseBody> search(@Header("token") String token);

    @POST("tvseries/nextPage")
    Call<ResponseBody> nextPage(@Header("token") String token);

    @POST("tvseries/detail")
    Call<ResponseBody> detail(@Header("token") String token);

    @POST("tvseries/play")
    Call<ResponseBody> play(@Header("token") String token);

    @POST("tvseries/addFavorite")
    Call<ResponseBody> addFavorite(@Header("token") String token);

    @POST("tvseries/addHistory")
    Call<ResponseBody> addHistory(@Header("token") String token);

    @POST("tvseries/getFavorite")
    Call<ResponseBody> getFavorite(@Header("token") String token);

    @POST("tvseries/getHistory")
    Call<ResponseBody> getHistory(@Header("token") String token);

    @POST("tvseries/nextFavorite")
    Call<ResponseBody> nextFavorite(@Header("token") String token);

    @POST("tvseries/nextHistory")
    Call<ResponseBody> nextHistory(@Header("token") String token);
}
