/*
 * Fetches the history group: the constructor builds a fresh BaseParam, clears its installed-app
 * list and stores it with a token header; onExecute then calls getHistory synchronously, expecting
 * a ResponseMovieGroupDetail.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.BaseParam;
import com.fb.m.network.response.ResponseMovieGroupDetail;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovieGetHistory extends BaseTask<BaseParam, Response, ResponseMovieGroupDetail> {
    public TaskMovieGetHistory() {
        super(new HttpHeader(BaseNetwork.getToken()));
        BaseParam base = new BaseParam();
        // getDevice() must return a non-null device here, or construction fails with
        // NullPointerException.
        base.getDevice().setInstalledApps(null); //Installed app list is not sent with this request
        setData(base);
    }


    @Override
    public Class<?> clazzResponse() {
        return ResponseMovieGroupDetail.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, BaseParam data, String token) throws Exception {
        return mRetrofit.create(MoviesService.class).getHistory(token).execute();
    }
}
