/*
 * Calls the download endpoint for a movie: the caller's RequestDownloadMovie becomes the payload,
 * a header is built from the token current at construction, and onExecute runs the Retrofit call
 * synchronously, expecting a ResponseDownloadMovie.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestDownloadMovie;
import com.fb.m.network.response.ResponseDownloadMovie;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskDownloadMovie extends BaseTask<RequestDownloadMovie, Response, ResponseDownloadMovie> {
    public TaskDownloadMovie(RequestDownloadMovie requestDownloadMovie) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestDownloadMovie);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseDownloadMovie.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestDownloadMovie data, String token) throws Exception {
        // A new MoviesService proxy is created from the supplied Retrofit on every execution.
        return mRetrofit.create(MoviesService.class).download(token).execute();
    }
}
