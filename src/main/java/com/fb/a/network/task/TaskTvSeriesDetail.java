/*
 * Fetches TV series detail: the request passed to the constructor becomes the task's data, and
 * onExecute issues the detail call synchronously through a TvSeriesService built from Retrofit.
 */
package com.fb.a.network.task;

import com.fb.a.network.adapter.TvSeriesService;
import com.fb.a.network.request.RequestTvSeriesDetail;
import com.fb.a.network.response.ResponseTvSeriesDetail;
import com.fb.m.network.request.BaseParam;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTvSeriesDetail
        extends BaseTask<BaseParam, Response, ResponseTvSeriesDetail> {

    public TaskTvSeriesDetail(RequestTvSeriesDetail request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        this.setData(request);
    }

    @Override
    public Class<?> clazzResponse() {
        // Kept in step with the third BaseTask type argument, ResponseTvSeriesDetail; changing one
        // without the other leaves them mismatched.
        return ResponseTvSeriesDetail.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam data, String token)
            throws Exception {
        TvSeriesService service = retrofit.create(TvSeriesService.class);
        return service.detail(token).execute();
    }
}
