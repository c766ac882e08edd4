/*
 * Handles the reply to an episode play request started from
 * DetailAnimeFragment.onClickedEpisodeEventBus. While the fragment's isAlive flag is set, it
 * dismisses the progress dialog on either outcome. With a usable reply it shows the maintenance
 * message when the player list is missing or empty. Otherwise it builds a video item and starts
 * playback through ActivityHelperAnime.
 */
package com.fb.a.ui.fragments;

import androidx.annotation.NonNull;

import com.fb.a.network.model.TvSeriesEpisode;
import com.fb.a.network.model.TvSeriesPlayer;
import com.fb.a.network.response.ResponseTvSeriesPlay;
import com.fb.a.network.task.TaskTvSeriesPlay;
import com.fb.a.ui.activities.ActivityHelperAnime;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import kmobile.exoplayerview.model.VideoItem;

import retrofit2.Response;

class PlayEpisodeObserver extends BaseNetwork.SimpleObserver {

    final DetailAnimeFragment fragment;
    /**
     * The episode that was clicked, kept so the video item is built for that episode.
     */
    final TvSeriesEpisode episode;

    PlayEpisodeObserver(DetailAnimeFragment fragment, TaskTvSeriesPlay taskTvSeriesPlay, TvSeriesEpisode episode) {
        taskTvSeriesPlay.super();
        this.fragment = fragment;
        this.episode = episode;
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
                ResponseTvSeriesPlay responsePlay = (ResponseTvSeriesPlay) getResponseObject();
                TvSeriesPlayer tvSeriesPlayer = responsePlay.getResult();
                if (tvSeriesPlayer != null) {
                    // A null or empty player list means nothing can be played. The fragment then
                    // shows the player's message dialog, which appears only if the message has a
                    // title.
                    if (tvSeriesPlayer.getPlayers() == null || tvSeriesPlayer.getPlayers().size() == 0) {
                        fragment.showMaintenanceMessage(tvSeriesPlayer);
                    } else {
                        // checkNativePlayer turns the player result, title and episode into the
                        // VideoItem that watchWithExoPlayer then opens, with the bottom banner
                        // passed along.
                        VideoItem videoItem = ActivityHelperAnime.checkNativePlayer(tvSeriesPlayer, fragment.getDetail(), episode);
                        ActivityHelperAnime.watchWithExoPlayer(fragment, fragment.getDetail(), videoItem, fragment.mBinding.adBannerViewBottom);
                    }
                }
            }
        }
    }
}
