/*
 * Fetches a detail reply for the caller's RequestDetail: the constructor stores the request beside
 * a token header, and onExecute runs the detail endpoint synchronously with the token, expecting a
 * ResponseDetail.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestDetail;
import com.fb.m.network.response.ResponseDetail;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskDetail extends BaseTask<RequestDetail, Response, ResponseDetail> {
    public TaskDetail(RequestDetail requestMovieDetail) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestMovieDetail);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseDetail.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestDetail data, String token) throws Exception {
        // Retrofit's execute() blocks the current thread and throws IOException on a network
        // failure, which propagates out of onExecute.
        return mRetrofit.create(MoviesService.class).detail(token).execute();
    }
}
