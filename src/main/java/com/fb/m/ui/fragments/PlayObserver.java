package com.fb.m.ui.fragments;

import com.fb.ads.model.ContentPlayer;
import com.fb.ads.model.FilePlayer;
import com.fb.m.network.model.Movix;
import com.fb.m.network.response.ResponsePlay;
import com.fb.m.network.task.TaskPlay;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;

import retrofit2.Response;

/**
 * Handles the play request made by DownloadFragment.play and falls back to local playback when it
 * cannot play online.
 */
class PlayObserver extends BaseNetwork.SimpleObserver {
  final DownloadFragment fragment;
  final Movix movix;
  final FilePlayer player;

  PlayObserver(DownloadFragment fragment, TaskPlay mTaskPlay, Movix movix, FilePlayer player) {
    // SimpleObserver is an inner class of the task, so it must be bound to this task instance.
    mTaskPlay.super();
    this.fragment = fragment;
    this.movix = movix;
    this.player = player;
  }

  @Override
  public void onError(Throwable e) {
    Log.i("LOG >> onError >> result : " + e);
    // On error the downloaded file is played locally. The progress dialog is dismissed on every
    // path.
    DownloadFragment.playLocalFromFragment(fragment, movix, player);
    fragment.dialogProgress.dismiss();
  }

  @Override
  public void onNext(Response response) {
    Log.i("LOG >> onNext >> result : " + response);

    if (response.isSuccessful()) {
      final ResponsePlay responsePlay = (ResponsePlay) getResponseObject();

      // The ContentPlayer from the server replaces the empty one used for local play.
      final ContentPlayer contentPlayer = responsePlay.getResult().checkAPI();
      fragment.playOnline(movix, player, contentPlayer);
    } else {
      // An unsuccessful response falls back to the local file, the same as an error.
      DownloadFragment.playLocalFromFragment(fragment, movix, player);
    }

    fragment.dialogProgress.dismiss();
  }
}
