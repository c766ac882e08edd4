/*
 * Loads the home listing: the constructor wraps the caller's orderBy string in a new RequestHome
 * and builds a token header, and onExecute calls the home endpoint synchronously, expecting a
 * ResponseHome.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestHome;
import com.fb.m.network.response.ResponseHome;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskHome extends BaseTask<RequestHome, Response, ResponseHome> {
    public TaskHome(String orderBy) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new RequestHome(orderBy));
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseHome.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestHome data, String token) throws Exception {
        // Failures from execute(), such as IOException, propagate to whoever runs onExecute.
        return mRetrofit.create(MoviesService.class).home(token).execute();
    }
}
