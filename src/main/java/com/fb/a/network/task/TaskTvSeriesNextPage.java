/*
 * Requests a next page via the nextPage call: the caller's RequestTvSeriesNextPage is stored as
 * data, and onExecute runs the call synchronously with the token.
 */
package com.fb.a.network.task;

import com.fb.a.network.adapter.TvSeriesService;
import com.fb.a.network.request.RequestTvSeriesNextPage;
import com.fb.a.network.response.ResponseTvSeriesGroupDetail;
import com.fb.m.network.request.BaseParam;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTvSeriesNextPage extends
        BaseTask<BaseParam, Response, ResponseTvSeriesGroupDetail> {

    public TaskTvSeriesNextPage(RequestTvSeriesNextPage request) {
        // The request is stored as the BaseParam data type, so RequestTvSeriesNextPage must be
        // assignable to BaseParam for setData to accept it.
        super(new HttpHeader(BaseNetwork.getToken()));
        this.setData(request);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesGroupDetail.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam data, String token)
            throws Exception {
        TvSeriesService service = retrofit.create(TvSeriesService.class);
        return service.nextPage(token).execute();
    }
}
