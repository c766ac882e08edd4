/*
 * Handles the reply to the favorite toggle sent by checkAddOrDeleteFavorite. While the fragment is
 * alive the progress dialog is always closed, and only a successful HTTP reply whose body reports
 * true flips the local flag, saves movix back into the arguments, refreshes the action button
 * through the callback and posts MovieFavoriteEventBus.
 */
package com.fb.m.ui.fragments;

import com.fb.m.eventbus.MovieFavoriteEventBus;
import com.fb.m.network.response.ResponseMovieAddFavorite;
import com.fb.m.network.task.TaskMovieAddFavorite;
import com.fb.m.ui.views.MovixDetailActionButtonsV5View;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class FavoriteObserver extends BaseNetwork.SimpleObserver {
    final DetailV9Fragment fragment;
    final MovixDetailActionButtonsV5View.Callback callback;

    FavoriteObserver(DetailV9Fragment fragment, TaskMovieAddFavorite task, MovixDetailActionButtonsV5View.Callback callback) {
        task.super();
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        if (fragment.isAlive) {
            fragment.dialogProgress.dismiss();
        }
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        if (fragment.isAlive) {
            fragment.dialogProgress.dismiss();
            if (result.isSuccessful() && getResponseObject() != null && ((ResponseMovieAddFavorite) getResponseObject()).isResult()) {
                // The server was sent the inverse of the old flag, so flipping here makes the
                // local copy match it.
                fragment.movix.setFavorite(!fragment.movix.isFavorite());
                // Writing movix back under EXTRA_Movix means a recreated fragment's onCreate
                // starts from the updated flag.
                fragment.getArguments().putSerializable("EXTRA_Movix", fragment.movix);

                callback.updateButton(fragment.movix);
                EventBus.getDefault().post(new MovieFavoriteEventBus(fragment.movix));
            }
        }
    }
}
