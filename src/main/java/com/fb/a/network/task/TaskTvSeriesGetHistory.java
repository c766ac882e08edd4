/*
 * Loads the history list as a BaseTask whose data is a self-built BaseParam and whose onExecute
 * calls getHistory on a Retrofit-created TvSeriesService.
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

public class TaskTvSeriesGetHistory
        extends BaseTask<BaseParam, Response, ResponseTvSeriesGroupDetail> {

    public TaskTvSeriesGetHistory() {
        super(new HttpHeader(BaseNetwork.getToken()));
        BaseParam param = new BaseParam();
        // Installed apps are set to null on the device before setData, so the stored param carries
        // no installed-apps value; a null device here throws NullPointerException.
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
        return service.getHistory(token).execute();
    }
}
