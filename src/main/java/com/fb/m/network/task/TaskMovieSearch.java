/*
 * Runs a movie search: the caller's RequestMovieSearch is kept as a BaseParam payload beside a
 * token header, and onExecute executes the search endpoint synchronously, expecting a
 * ResponseMovieSearchResult.
 */
package com.fb.m.network.task;

import com.fb.m.network.adapter.MoviesService;
import com.fb.m.network.request.BaseParam;
import com.fb.m.network.request.RequestMovieSearch;
import com.fb.m.network.response.ResponseMovieSearchResult;

import core.sdk.network.base.BaseNetwork;
import core.sdk.network.base.HttpHeader;
import core.sdk.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovieSearch extends BaseTask<BaseParam, Response, ResponseMovieSearchResult> {
    public TaskMovieSearch(RequestMovieSearch requestMovieSearch) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(requestMovieSearch);
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseMovieSearchResult.class;
    }

    @Override
    protected Response onExecute(Retrofit mRetrofit, BaseParam data, String token) throws Exception {
        // execute() blocks until the reply arrives; IOException and other failures escape through
        // the throws clause of onExecute.
        return mRetrofit.create(MoviesService.class).search(token).execute();
    }
}
