/*
 * Runs the detailV6 endpoint synchronously with the current token, keeping the caller's
 * RequestDetail as the task payload.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestDetail;
import com.fb.m.network.response.ResponseDetailV5;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskDetailV6 extends BaseTask<RequestDetail, Response, ResponseDetailV5> {
    public TaskDetailV6(RequestDetail requestMovieDetail) {
        // The header token is captured here, at construction time.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestMovieDetail);
    }

    @Override
    public Class<?> clazzResponse() {
        // The detailV6 reply is declared as ResponseDetailV5, matching the third type parameter of
        // the class.
        return ResponseDetailV5.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestDetail data, String token) throws Exception {
        // execute() blocks until the server answers or the call fails with an exception.
        return mRetrofit.create(MoviesService.class).detailV6(token).execute();
    }
}
