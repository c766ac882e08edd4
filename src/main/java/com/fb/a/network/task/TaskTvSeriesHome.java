/*
 * Requests the TV series home data using a default BaseParam built in the constructor, then runs
 * the home call synchronously in onExecute with the supplied token.
 */
package com.fb.a.network.task;

import com.fb.a.network.adapter.TvSeriesService;
import com.fb.a.network.response.ResponseTvSeriesHome;
import com.fb.m.network.request.BaseParam;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTvSeriesHome
        extends BaseTask<BaseParam, Response, ResponseTvSeriesHome>{

    public TaskTvSeriesHome() {
        // The header takes BaseNetwork.getToken() as it stands when the task is constructed, not
        // when the task later executes, so a task built before sign-in keeps the older value.
        super(new HttpHeader(BaseNetwork.getToken()));
        BaseParam param = new BaseParam();
        param.getDevice().setInstalledApps(null);
        this.setData(param);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesHome.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam data, String token)
            throws Exception {
        TvSeriesService service = retrofit.create(TvSeriesService.class);
        return service.home(token).execute();
    }
}
