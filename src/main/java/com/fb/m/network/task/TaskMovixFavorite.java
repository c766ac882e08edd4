/*
 * Runs the favorite endpoint with the current token, storing the caller's RequestMovixFavorite as
 * payload and expecting a ResponseMovix reply.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestMovixFavorite;
import com.fb.m.network.response.ResponseMovix;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovixFavorite extends BaseTask<RequestMovixFavorite, Response, ResponseMovix> {
    public TaskMovixFavorite(RequestMovixFavorite requestMoviesFavorite) {
        // BaseNetwork.getToken() is evaluated once, when this constructor runs.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestMoviesFavorite);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseMovix.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestMovixFavorite data, String token) throws Exception {
        // execute() blocks the calling thread and throws on a network failure.
        return mRetrofit.create(MoviesService.class).favorite(token).execute();
    }
}
