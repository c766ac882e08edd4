/*
 * Requests the app configuration by pairing an empty RequestConfigPage with a header built from
 * the current token; onExecute then calls the config endpoint through a Retrofit-created
 * MoviesService and blocks until the reply arrives.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestConfigPage;
import com.fb.m.network.response.ResponseConfig;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskConfig extends BaseTask<RequestConfigPage, Response, ResponseConfig> {
    public TaskConfig() {
        // BaseNetwork.getToken() is evaluated once, when the task is constructed, not when it
        // later runs.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new RequestConfigPage());
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseConfig.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestConfigPage data, String token) throws Exception {
        return mRetrofit.create(MoviesService.class).config(token).execute();
    }
}
