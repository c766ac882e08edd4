/*
 * Applies the result of the full-detail request started by DetailAnimeFragment.loadData. On
 * success it replaces the fragment's detail with the server's copy and rebuilds the UI, passing
 * the related list to refreshUI. All work is skipped unless the fragment's isAlive flag is set.
 * Errors only log and hide the progress bar.
 */
package com.fb.a.ui.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import com.fb.a.network.model.TvSeriesDetailWithRelated;
import com.fb.a.network.response.ResponseTvSeriesDetail;
import com.fb.a.network.task.TaskTvSeriesDetail;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

class LoadDetailObserver extends BaseNetwork.SimpleObserver {

    final DetailAnimeFragment fragment;

    LoadDetailObserver(DetailAnimeFragment fragment, TaskTvSeriesDetail taskTvSeriesDetail) {
        taskTvSeriesDetail.super();
        this.fragment = fragment;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Log.i("LOG >> onError >> result : " + throwable);
        if (fragment.isAlive) {
            fragment.mBinding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNext(@NonNull Response response) {
        Log.i("LOG >> onNext >> result : " + response);
        if (fragment.isAlive) {
            if (response.isSuccessful() && getResponseObject() != null) {
                ResponseTvSeriesDetail responseDetail = (ResponseTvSeriesDetail) getResponseObject();
                // getResult() is dereferenced without a check, so a successful reply must carry a
                // result.
                TvSeriesDetailWithRelated withRelated = responseDetail.getResult();
                fragment.setDetail(withRelated.getDetail());
                fragment.refreshUI(withRelated.getListBlock());
            }
            // Runs whether or not the reply was usable, so a failed or empty response still clears
            // the spinner.
            fragment.mBinding.progressBar.setVisibility(View.GONE);
        }
    }
}
