/*
 * Calls the purchased endpoint synchronously with the current token, carrying the caller's
 * RequestPurchased; the reply is typed as the generic BaseResponse from the SDK instead of an
 * app-specific response class.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestPurchased;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.response.BaseResponse;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskPurchased extends BaseTask<RequestPurchased, Response, BaseResponse> {
    public TaskPurchased(RequestPurchased data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    public Class<?> clazzResponse() {
        // The class returned here matches the third type parameter, BaseResponse.
        return BaseResponse.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestPurchased data, String token) throws Exception {
        return mRetrofit.create(MoviesService.class).purchased(token).execute();
    }
}
