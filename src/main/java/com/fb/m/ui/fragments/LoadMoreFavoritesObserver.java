/*
 * Handles a further page of favourites for FavoriteMovieFragment: on a successful response with a
 * non-null result it updates the next-page token and appends the items.
 */
package com.fb.m.ui.fragments;

import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.response.ResponseMovieGroupDetail;
import com.fb.m.network.task.TaskMovieNextFavorite;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

class LoadMoreFavoritesObserver extends BaseNetwork.SimpleObserver {

    final FavoriteMovieFragment fragment;

    LoadMoreFavoritesObserver(FavoriteMovieFragment fragment, TaskMovieNextFavorite task) {
        // SimpleObserver is an inner class of the task
        task.super();

        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // Only logged; nextPage keeps its value, so a later loadMore requests the same page again.
        Log.i("LOG >> onError >> result : " + e);
    }

    @Override
    public void onNext(Response response) {
        Log.i("LOG >> onNext >> result : " + response);
        if (fragment.isAlive) {
            if (response.isSuccessful()) {
                ResponseMovieGroupDetail responseData = (ResponseMovieGroupDetail) getResponseObject();
                MovieGroupDetail result = responseData.getResult();
                Log.i(result);
                // A null result leaves both the token and the list unchanged.
                if (result == null) return;
                // An empty or null token from the last page makes every later loadMore a no-op.
                fragment.setNextPage(result.getNext());
                // Appends without clearing, unlike the first-page observer.
                fragment.getAdapter().addMore(result.getData());
                fragment.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
