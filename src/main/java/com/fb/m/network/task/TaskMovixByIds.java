/*
 * Fetches movix entries for the caller's RequestMovixByIds by running getMovix synchronously with
 * the current token; the reply is declared as ResponseMovix, the same type the movix favorite and
 * file-download tasks use.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestMovixByIds;
import com.fb.m.network.response.ResponseMovix;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovixByIds extends BaseTask<RequestMovixByIds, Response, ResponseMovix> {
    public TaskMovixByIds(RequestMovixByIds requestMovixByIds) {
        // The header token is captured here, at construction.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestMovixByIds);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseMovix.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestMovixByIds requestMovixByIds, String token) throws Exception {
        return mRetrofit.create(MoviesService.class).getMovix(token).execute();
    }
}
