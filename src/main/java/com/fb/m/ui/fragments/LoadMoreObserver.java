/*
 * Appends the next page of search results when a page request answers. On success it stores the
 * returned next-page token on the fragment before adding rows, so the following scroll asks for
 * the page after this one. A null result leaves both the token and the list unchanged.
 */
package com.fb.m.ui.fragments;

import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.response.ResponseMovieGroupDetail;
import com.fb.m.network.task.TaskMovieNextPage;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

class LoadMoreObserver extends BaseNetwork.SimpleObserver {
    final SearchV5Fragment fragment;

    LoadMoreObserver(SearchV5Fragment fragment, TaskMovieNextPage taskMovieNextPage) {
        // SimpleObserver is an inner class of BaseNetwork, so this qualified super call binds each
        // observer to the given task instance.
        taskMovieNextPage.super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        if (fragment.isAlive) {
            if (result.isSuccessful()) {
                MovieGroupDetail movieGroupDetail = ((ResponseMovieGroupDetail) getResponseObject()).getResult();
                Log.i(movieGroupDetail);
                if (movieGroupDetail == null) return;
                SearchV5Fragment.setNextPage(fragment, movieGroupDetail.getNext());
                SearchV5Fragment.getAdapter(fragment).addMore(movieGroupDetail.getData());
                SearchV5Fragment.getAdapter(fragment).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
    }

}
