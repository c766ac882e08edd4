/*
 * Fetches a further page of favorites: the RequestTvSeriesNextPage given to the constructor is
 * stored as the task's data, and onExecute calls nextFavorite synchronously.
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

public class TaskTvSeriesNextFavorite
        extends BaseTask<BaseParam, Response, ResponseTvSeriesGroupDetail> {

    public TaskTvSeriesNextFavorite(RequestTvSeriesNextPage request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        this.setData(request);
    }

    @Override
    public Class<?> clazzResponse() {
        // Returns the same ResponseTvSeriesGroupDetail type as the favorites and history list
        // tasks, matching the third BaseTask type argument.
        return ResponseTvSeriesGroupDetail.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam data, String token)
            throws Exception {
        TvSeriesService service = retrofit.create(TvSeriesService.class);
        return service.nextFavorite(token).execute();
    }
}
