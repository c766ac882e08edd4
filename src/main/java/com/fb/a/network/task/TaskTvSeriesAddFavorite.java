/*
 * Wraps one add-favorite TV series call as a BaseTask: the constructor stores the request and an
 * auth header, and onExecute builds the Retrofit service and runs the call synchronously, handing
 * back the raw Response.
 */
package com.fb.a.network.task;

import com.fb.a.network.adapter.TvSeriesService;
import com.fb.a.network.request.RequestTvSeriesAddFavorite;
import com.fb.a.network.response.ResponseTvSeriesAddFavorite;
import com.fb.m.network.request.BaseParam;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTvSeriesAddFavorite
        extends BaseTask<BaseParam, Response, ResponseTvSeriesAddFavorite>{

    public TaskTvSeriesAddFavorite(RequestTvSeriesAddFavorite request) {
        // The token is read once here, at construction, so a token changed later is not picked up
        // by this task.
        super(new HttpHeader(BaseNetwork.getToken()));
        this.setData(request);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesAddFavorite.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam data, String token)
            throws Exception {
        TvSeriesService service = retrofit.create(TvSeriesService.class);
        return service.addFavorite(token).execute();
    }
}
