/*
 * Calls the play endpoint for one movix id: the constructor wraps the id and builds a token
 * header, and onExecute runs the call synchronously, expecting a ResponsePlay.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.RequestPlay;
import com.fb.m.network.response.ResponsePlay;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskPlay extends BaseTask<RequestPlay, Response, ResponsePlay> {
    /**
     * movixId is wrapped into a new RequestPlay, so callers never build the request themselves.
     */
    public TaskPlay(String movixId) {
        // The token comes from BaseNetwork at construction time, before the request object is
        // built.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new RequestPlay(movixId));
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponsePlay.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, RequestPlay data, String token) throws Exception {
        // execute() blocks until the reply arrives or throws.
        return mRetrofit.create(MoviesService.class).play(token).execute();
    }
}
