/*
 * Loads the favorites list with no caller input: the constructor builds its own BaseParam, and
 * onExecute calls getFavorite synchronously with the token.
 */
package com.fb.a.network.task;

import com.fb.a.network.adapter.TvSeriesService;
import com.fb.a.network.response.ResponseTvSeriesGroupDetail;
import com.fb.m.network.request.BaseParam;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTvSeriesGetFavorite
        extends BaseTask<BaseParam, Response, ResponseTvSeriesGroupDetail> {

    public TaskTvSeriesGetFavorite() {
        super(new HttpHeader(BaseNetwork.getToken()));
        BaseParam param = new BaseParam();
        // getDevice() must return a non-null device or this constructor throws
        // NullPointerException; the installed-apps value is set to null before the param is
        // stored.
        param.getDevice().setInstalledApps(null);
        this.setData(param);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesGroupDetail.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam data, String token)
            throws Exception {
        TvSeriesService service = retrofit.create(TvSeriesService.class);
        return service.getFavorite(token).execute();
    }
}
