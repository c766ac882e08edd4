/*
 * Runs a TV series search: the RequestTvSeriesSearch passed in becomes the task data, and
 * onExecute creates the service from Retrofit and calls search with the token.
 */
package com.fb.a.network.task;

import com.fb.a.network.adapter.TvSeriesService;
import com.fb.a.network.request.RequestTvSeriesSearch;
import com.fb.a.network.response.ResponseTvSeriesSearchResult;
import com.fb.m.network.request.BaseParam;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTvSeriesSearch
        extends BaseTask<BaseParam, Response, ResponseTvSeriesSearchResult> {

    public TaskTvSeriesSearch(RequestTvSeriesSearch request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        this.setData(request);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesSearchResult.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam data, String token)
            throws Exception {
        TvSeriesService service = retrofit.create(TvSeriesService.class);
        // Returns the raw Retrofit Response as is, with no status check here; a failed network
        // call surfaces as the exception thrown by execute().
        return service.search(token).execute();
    }
}
