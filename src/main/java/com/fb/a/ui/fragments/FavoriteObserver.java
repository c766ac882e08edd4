/*
 * Handles the server's reply to a favourite toggle started by
 * DetailAnimeFragment.checkAddOrDeleteFavorite. While the fragment's isAlive flag is set, both
 * outcomes dismiss the progress dialog. Only a successful reply with a true result changes
 * anything. It then flips the local flag, saves the detail back into the fragment arguments,
 * updates the action buttons through the callback and broadcasts the new state.
 */
package com.fb.a.ui.fragments;

import androidx.annotation.NonNull;

import com.fb.a.eventbus.AnimeFavoriteEventBus;
import com.fb.a.network.response.ResponseTvSeriesAddFavorite;
import com.fb.a.network.task.TaskTvSeriesAddFavorite;
import com.fb.a.ui.views.AnimeDetailActionButtonsView;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class FavoriteObserver extends BaseNetwork.SimpleObserver {

    final DetailAnimeFragment fragment;
    /**
     * Passed in from the action-buttons view so that view can redraw its favourite button after a
     * confirmed toggle.
     */
    final AnimeDetailActionButtonsView.Callback callback;

    FavoriteObserver(DetailAnimeFragment fragment, TaskTvSeriesAddFavorite taskTvSeriesAddFavorite,
                     AnimeDetailActionButtonsView.Callback callback) {
        taskTvSeriesAddFavorite.super();
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Log.i("LOG >> onError >> result : " + throwable);
        if (fragment.isAlive) {
            fragment.dialogProgress.dismiss();
        }
    }

    @Override
    public void onNext(@NonNull Response response) {
        Log.i("LOG >> onNext >> result : " + response);
        if (fragment.isAlive) {
            fragment.dialogProgress.dismiss();
            if (response.isSuccessful() && getResponseObject() != null) {
                ResponseTvSeriesAddFavorite responseAddFavorite = (ResponseTvSeriesAddFavorite) getResponseObject();
                if (responseAddFavorite.isResult()) {
                    // The flag is flipped here, not set from the reply, which matches the request
                    // that asked for the opposite of the old value. Rewriting the argument key
                    // lets a recreated fragment read the updated favourite state in onCreate.
                    fragment.getDetail().setFavorite(!fragment.getDetail().isFavorite());
                    fragment.getArguments().putSerializable("TvSeriesDetail", fragment.getDetail());
                    callback.updateButton(fragment.getDetail());
                    // Use event to force update status of favorite
                    EventBus.getDefault().post(new AnimeFavoriteEventBus(fragment.getDetail()));
                }
            }
        }
    }
}
