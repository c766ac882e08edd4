/*
 * Calls the reportMovix endpoint synchronously with the current token, carrying the caller's
 * RequestReportMovix; as with the purchase task, the reply is typed only as the SDK's
 * BaseResponse.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestReportMovix;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.response.BaseResponse;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskReportMovix extends BaseTask<RequestReportMovix, Response, BaseResponse> {
    public TaskReportMovix(RequestReportMovix data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    public Class<?> clazzResponse() {
        return BaseResponse.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestReportMovix data, String token) throws Exception {
        // A MoviesService proxy is created per execution from the given Retrofit.
        return mRetrofit.create(MoviesService.class).reportMovix(token).execute();
    }
}
