/*
 * Declares the Retrofit endpoints of the movie backend. Each POST method maps to a path relative
 * to the base URL of the Retrofit instance that creates this interface and hands back the raw
 * ResponseBody, so reading and parsing the JSON is left to the caller. Apart from the token
 * header, no POST method here declares a parameter.
 */
package com.fb.m.network.adapter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Backend calls of the movie screens. Each one takes the user token as the "token" header; the task's
 * request data is the JSON body (see BaseTask).
 */
public interface MoviesService {

    @POST("movies/config")
    Call<ResponseBody> config(@Header("token") String token);

    @POST("movies/register")
    Call<ResponseBody> register(@Header("token") String token);

    @POST("movies/home")
    Call<ResponseBody> home(@Header("token") String token);

    @POST("movies/detail")
    Call<ResponseBody> detail(@Header("token") String token);

    @POST("movies/detailV6")
    Call<ResponseBody> detailV6(@Header("token") String token);

    @POST("movies/related")
    Call<ResponseBody> related(@Header("token") String token);

    @POST("movies/download")
    Call<ResponseBody> download(@Header("token") String token);

    @POST("movies/addFavorite")
    Call<ResponseBody> addFavorite(@Header("token") String token);

    @POST("movies/addHistory")
    Call<ResponseBody> addHistory(@Header("token") String token);

    @POST("movies/getFavorite")
    Call<ResponseBody> getFavorite(@Header("token") String token);

    @POST("movies/getHistory")
    Call<ResponseBody> getHistory(@Header("token") String token);

    @POST("movies/nextFavorite")
    Call<ResponseBody> nextFavorite(@Header("token") String token);

    @POST("movies/nextHistory")
    Call<ResponseBody> nextHistory(@Header("token") String token);

    @POST("movies/nextPage")
    Call<ResponseBody> nextPage(@Header("token") String token);

    @POST("movies/search")
    Call<ResponseBody> search(@Header("token") String token);

    @POST("movies/getMovix")
    Call<ResponseBody> getMovix(@Header("token") String token);

    @POST("movies/favorite")
    Call<ResponseBody> favorite(@Header("token") String token);

    @POST("movies/play")
    Call<ResponseBody> play(@Header("token") String token);

    @POST("movies/purchased")
    Call<ResponseBody> purchased(@Header("token") String token);

    @POST("movies/reportMovix")
    Call<ResponseBody> reportMovix(@Header("token") String token);

    @POST("movies/trailer")
    Call<ResponseBody> trailer(@Header("token") String token);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String url);
}
