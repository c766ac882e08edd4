/*
 * Calls the register endpoint synchronously with the current token, using an empty
 * RequestConfigPage payload and expecting a ResponseConfig, the same request and reply types as
 * the config task.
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

public class TaskRegisterToken extends BaseTask<RequestConfigPage, Response, ResponseConfig> {
    public TaskRegisterToken() {
        super(new HttpHeader(BaseNetwork.getToken()));
        // A new RequestConfigPage is built per task, so two tasks never share a payload object.
        setData(new RequestConfigPage());
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseConfig.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestConfigPage data, String token) throws Exception {
        return mRetrofit.create(MoviesService.class).register(token).execute();
    }
}
