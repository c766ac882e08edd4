/*
 * Calls the addHistory endpoint synchronously with the current token, carrying the caller's
 * RequestMovieAddHistory and expecting a ResponseMovieAddHistory reply.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.BaseParam;
import com.fb.m.network.request.RequestMovieAddHistory;
import com.fb.m.network.response.ResponseMovieAddHistory;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The payload type parameter is BaseParam, so onExecute sees the request only through that base
 * type.
 */
public class TaskMovieAddHistory extends BaseTask<BaseParam, Response, ResponseMovieAddHistory> {
    public TaskMovieAddHistory(RequestMovieAddHistory request) {
        // The token is read when the task is built.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseMovieAddHistory.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, BaseParam data, String token) throws Exception {
        return mRetrofit.create(MoviesService.class).addHistory(token).execute();
    }
}
