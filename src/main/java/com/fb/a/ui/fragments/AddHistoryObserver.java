/*
 * Logs the server's reply to a watch-history upload that DetailAnimeFragment starts when the
 * player reports a last position. Errors are only logged. A successful reply is logged only while
 * the fragment's isAlive flag is set and the parsed object reports a true result. Nothing in the
 * UI or the fragment's state changes.
 */
package com.fb.a.ui.fragments;

import androidx.annotation.NonNull;

import com.fb.a.network.response.ResponseTvSeriesAddHistory;
import com.fb.a.network.task.TaskTvSeriesAddHistory;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

class AddHistoryObserver extends BaseNetwork.SimpleObserver {

    final DetailAnimeFragment fragment;

    AddHistoryObserver(DetailAnimeFragment fragment, TaskTvSeriesAddHistory taskTvSeriesAddHistory) {
        // The task is passed as the enclosing instance of the inner SimpleObserver class, so this
        // observer is tied to that task.
        taskTvSeriesAddHistory.super();
        this.fragment = fragment;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Log.i("LOG >> onError >> result : " + throwable);
    }

    @Override
    public void onNext(@NonNull Response response) {
        Log.i("LOG >> onNext >> result : " + response);
        if (fragment.isAlive) {
            if (response.isSuccessful() && getResponseObject() != null) {
                ResponseTvSeriesAddHistory responseTvSeriesAddHistory = (ResponseTvSeriesAddHistory) getResponseObject();
                if (responseTvSeriesAddHistory.isResult()) {
                    Log.i(getResponseObject());
                }
            }
        }
    }
}
