/*
 * Handles the first-page favourites response for FavoriteMovieFragment. It always hides the
 * progress bar; on a successful response with a non-null result it resets paging, stores the
 * next-page token and replaces the adapter's items.
 */
package com.fb.m.ui.fragments;

import android.view.View;

import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.response.ResponseMovieGroupDetail;
import com.fb.m.network.task.TaskMovieGetFavorite;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

class LoadFavoritesObserver extends BaseNetwork.SimpleObserver {

    final FavoriteMovieFragment fragment;

    LoadFavoritesObserver(FavoriteMovieFragment fragment, TaskMovieGetFavorite task) {
        // SimpleObserver is an inner class of the task
        task.super();

        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // Only the progress bar is reset, so the items already shown stay and loadMore is no
        // longer blocked.
        Log.i("LOG >> onError >> result : " + e);
        fragment.mBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNext(Response response) {
        Log.i("LOG >> onNext >> result : " + response);
        // Skips all view work when the fragment is no longer alive.
        if (fragment.isAlive) {
            fragment.mBinding.progressBar.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                ResponseMovieGroupDetail responseData = (ResponseMovieGroupDetail) getResponseObject();
                MovieGroupDetail result = responseData.getResult();

                if (result != null) {
                    // Resets paging so end-of-list detection starts over for the new first page.
                    fragment.mBinding.layoutRecyclerView.resetStateLoadMore();
                    fragment.setNextPage(result.getNext());

                    // Clearing first makes a refresh replace the list rather than append a
                    // duplicate of page one.
                    fragment.getAdapter().clear();
                    fragment.getAdapter().addItems(result.getData());
                    fragment.getAdapter().notifyDataSetChanged();
                    fragment.mBinding.layoutRecyclerView.checkList();
                }
            }
        }
    }
}
