/*
 * Fetches trailer data: the caller's RequestTrailer is stored with a header built from the current
 * token, and onExecute calls the trailer endpoint synchronously, expecting a ResponseTrailer.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestTrailer;
import com.fb.m.network.response.ResponseTrailer;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTrailer extends BaseTask<RequestTrailer, Response, ResponseTrailer> {
    public TaskTrailer(RequestTrailer requestTrailer) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestTrailer);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTrailer.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestTrailer data, String token) throws Exception {
        // execute() blocks until the server replies; failures propagate as exceptions.
        return mRetrofit.create(MoviesService.class).trailer(token).execute();
    }
}
