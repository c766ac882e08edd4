/*
 * Runs the play call for one id: the constructor wraps the id in a RequestTvSeriesPlay, and
 * onExecute issues the call synchronously through a Retrofit-built TvSeriesService.
 */
package com.fb.a.network.task;

import com.fb.a.network.adapter.TvSeriesService;
import com.fb.a.network.request.RequestTvSeriesPlay;
import com.fb.a.network.response.ResponseTvSeriesPlay;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Unlike the other tasks here, the data type is RequestTvSeriesPlay itself rather than BaseParam,
 * so onExecute receives it already typed.
 */
public class TaskTvSeriesPlay
        extends BaseTask<RequestTvSeriesPlay, Response, ResponseTvSeriesPlay> {

    public TaskTvSeriesPlay(String id) {
        super(new HttpHeader(BaseNetwork.getToken()));
        this.setData(new RequestTvSeriesPlay(id));
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesPlay.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestTvSeriesPlay data, String token)
            throws Exception {
        TvSeriesService service = retrofit.create(TvSeriesService.class);
        return service.play(token).execute();
    }
}
