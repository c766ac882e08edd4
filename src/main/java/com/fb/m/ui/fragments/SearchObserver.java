/*
 * Handles the answer to a fresh search and replaces the fragment's list with it. While the
 * fragment is alive, it hides the progress bar that search showed. On success it resets load-more
 * state, stores the next-page token, swaps the adapter's contents, and refreshes the result count
 * and sort label.
 */
package com.fb.m.ui.fragments;

import android.text.TextUtils;
import android.view.View;

import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.model.MovieSearchResult;
import com.fb.m.network.response.ResponseMovieSearchResult;
import com.fb.m.network.task.TaskMovieSearch;

import core.logger.Log;
import core.sdk.R;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

class SearchObserver extends BaseNetwork.SimpleObserver {
    final SearchV5Fragment fragment;

    SearchObserver(SearchV5Fragment fragment, TaskMovieSearch taskMovieSearch) {
        taskMovieSearch.super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        if (fragment.isAlive) {
            // Hidden before the success check, so a failed response also clears the spinner.
            fragment.mBinding.progressBar.setVisibility(View.GONE);
            if (result.isSuccessful()) {
                MovieSearchResult movieBoxResult = ((ResponseMovieSearchResult) getResponseObject()).getResult();
                MovieGroupDetail movieGroupDetail = movieBoxResult.getItem();
                Log.i(movieBoxResult);
                if (movieGroupDetail != null) {
                    // Reset so load-more tracking starts over for the replaced list.
                    fragment.mBinding.layoutRecyclerView.resetStateLoadMore();
                    SearchV5Fragment.setNextPage(fragment, movieGroupDetail.getNext());
                    // Clear followed by addItems replaces the list, unlike the load-more path,
                    // which appends.
                    SearchV5Fragment.getAdapter(fragment).clear();
                    SearchV5Fragment.getAdapter(fragment).addItems(movieGroupDetail.getData());
                    SearchV5Fragment.getAdapter(fragment).notifyDataSetChanged();
                    fragment.mBinding.layoutRecyclerView.checkList();
                    // For example, a total format of "1,234" gives "1,234 " followed by the
                    // localized result word.
                    String total = movieBoxResult.getTotalFormat() + " " + fragment.getString(R.string.result);
                    fragment.mBinding.totalResult.setText(total);
                    // The sort row shows only when the filter carries a sort key; its label is the
                    // localized sorted-by text plus that key.
                    if (!TextUtils.isEmpty(SearchV5Fragment.getFilter(fragment).getOrderByKey())) {
                        String sortByLabel = fragment.getString(R.string.sorted_by) + " " + SearchV5Fragment.getFilter(fragment).getOrderByKey();
                        fragment.mBinding.sortBy.setText(sortByLabel);
                        fragment.mBinding.groupSort.setVisibility(View.VISIBLE);
                    } else {
                        fragment.mBinding.groupSort.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        // Errors only log and hide the spinner; the list and next-page token keep their previous
        // values.
        fragment.mBinding.progressBar.setVisibility(View.GONE);
    }

}
