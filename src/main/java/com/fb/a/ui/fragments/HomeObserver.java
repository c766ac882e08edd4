/*
 * Receives the result of the home series request started by MainAnimeFragment.loadData and passes
 * it back to that fragment. On a successful response with a parsed body, it caches the data and
 * renders it. On success or error, it hides the progress bar, but only while the fragment's
 * isAlive flag is set.
 */
package com.fb.a.ui.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import com.fb.a.network.model.TvSeriesHome;
import com.fb.a.network.response.ResponseTvSeriesHome;
import com.fb.a.network.task.TaskTvSeriesHome;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

class HomeObserver extends BaseNetwork.SimpleObserver {
  final MainAnimeFragment fragment;

  HomeObserver(MainAnimeFragment fragment, TaskTvSeriesHome taskTvSeriesHome) {
    // Qualified superclass construction: SimpleObserver is an inner class, so this observer is
    // bound to the given task instance.
    taskTvSeriesHome.super();
    this.fragment = fragment;
  }

  @Override
  public void onError(@NonNull Throwable e) {
    Log.i("LOG >> onError >> result : " + e);
    if (fragment.isAlive) {
      fragment.mBinding.progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void onNext(@NonNull Response result) {
    Log.i("LOG >> onNext >> result : " + result);
    if (fragment.isAlive) {
      if (result.isSuccessful() && getResponseObject() != null) {
        ResponseTvSeriesHome responseHome = (ResponseTvSeriesHome) getResponseObject();
        TvSeriesHome home = responseHome.getResult();
        // The cache is written before rendering, so a later offline start can show this data.
        home.saveCache();
        MainAnimeFragment.renderHome(fragment, home, false);
      }
      fragment.mBinding.progressBar.setVisibility(View.GONE);
    }
  }

}
