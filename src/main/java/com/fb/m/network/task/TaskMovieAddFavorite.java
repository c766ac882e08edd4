/*
 * Calls the addFavorite endpoint synchronously with the current token, carrying the caller's
 * RequestMovieAddFavorite and expecting a ResponseMovieAddFavorite reply.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.BaseParam;
import com.fb.m.network.request.RequestMovieAddFavorite;
import com.fb.m.network.response.ResponseMovieAddFavorite;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The payload type parameter is BaseParam, so onExecute receives the request only through that
 * base type.
 */
public class TaskMovieAddFavorite extends BaseTask<BaseParam, Response, ResponseMovieAddFavorite> {
    public TaskMovieAddFavorite(RequestMovieAddFavorite request) {
        // The token is read when the task is built.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseMovieAddFavorite.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, BaseParam data, String token) throws Exception {
        return mRetrofit.create(MoviesService.class).addFavorite(token).execute();
    }
}
