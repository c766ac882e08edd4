/*
 * Fetches a further page of history as a BaseTask, keeping the caller's RequestTvSeriesNextPage as
 * data and calling nextHistory through a TvSeriesService proxy.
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

public class TaskTvSeriesNextHistory
        extends BaseTask<BaseParam, Response, ResponseTvSeriesGroupDetail> {

    public TaskTvSeriesNextHistory(RequestTvSeriesNextPage request) {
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
        // Retrofit.create requires TvSeriesService to be an interface and builds a new proxy on
        // each execution; execute() then runs the call on the calling thread.
        TvSeriesService service = retrofit.create(TvSeriesService.class);
        return service.nextHistory(token).execute();
    }
}
