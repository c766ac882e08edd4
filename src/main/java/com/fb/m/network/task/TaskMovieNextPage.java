/*
 * Requests the next page of a movie group: the caller's RequestMovieNextPage is stored as a
 * BaseParam payload with a token header, and onExecute calls nextPage synchronously, expecting a
 * ResponseMovieGroupDetail like the favorite and history tasks.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.BaseParam;
import com.fb.m.network.request.RequestMovieNextPage;
import com.fb.m.network.response.ResponseMovieGroupDetail;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovieNextPage extends BaseTask<BaseParam, Response, ResponseMovieGroupDetail> {
    public TaskMovieNextPage(RequestMovieNextPage requestMovieNextPage) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestMovieNextPage);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseMovieGroupDetail.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, BaseParam data, String token) throws Exception {
        // A MoviesService proxy is created from the given Retrofit on every execution.
        return mRetrofit.create(MoviesService.class).nextPage(token).execute();
    }
}
