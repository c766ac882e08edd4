/*
 * Fetches the related listing for the caller's RequestDetail, the request type the detail tasks
 * also take: the request is stored with a token header, and onExecute runs the related endpoint
 * synchronously, expecting a ResponseRelated.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestDetail;
import com.fb.m.network.response.ResponseRelated;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskRelated extends BaseTask<RequestDetail, Response, ResponseRelated> {
    public TaskRelated(RequestDetail requestMovieDetail) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestMovieDetail);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseRelated.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestDetail data, String token) throws Exception {
        // execute() blocks and throws on a network failure.
        return mRetrofit.create(MoviesService.class).related(token).execute();
    }
}
