/*
 * Packages the add-history TV series request as a BaseTask whose onExecute creates a
 * TvSeriesService proxy from the given Retrofit instance and calls addHistory with the token.
 */
package com.fb.a.network.task;

import com.fb.a.network.adapter.TvSeriesService;
import com.fb.a.network.request.RequestTvSeriesAddHistory;
import com.fb.a.network.response.ResponseTvSeriesAddHistory;
import com.fb.m.network.request.BaseParam;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTvSeriesAddHistory
        extends BaseTask<BaseParam, Response, ResponseTvSeriesAddHistory> {

    public TaskTvSeriesAddHistory(RequestTvSeriesAddHistory request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        this.setData(request);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesAddHistory.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam data, String token)
            throws Exception {
        TvSeriesService service = retrofit.create(TvSeriesService.class);
        // execute() blocks the calling thread; an I/O failure propagates as an exception through
        // the throws clause rather than being caught here.
        return service.addHistory(token).execute();
    }
}
