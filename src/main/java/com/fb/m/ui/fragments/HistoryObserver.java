/*
 * Receives the reply to the watch-position request sent from onPlayerLastPositionEventBus and only
 * logs it: the response on every call, and its body again when the fragment is alive and the
 * server reports success. Errors are logged too, and nothing on screen changes.
 */
package com.fb.m.ui.fragments;

import com.fb.m.network.response.ResponseMovieAddHistory;
import com.fb.m.network.task.TaskMovieAddHistory;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

class HistoryObserver extends BaseNetwork.SimpleObserver {
    final DetailV9Fragment fragment;

    HistoryObserver(DetailV9Fragment fragment, TaskMovieAddHistory task) {
        task.super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        if (fragment.isAlive) {
            if (result.isSuccessful() && getResponseObject() != null && ((ResponseMovieAddHistory) getResponseObject()).isResult()) {
                Log.i(getResponseObject());
            }
        }
    }
}
