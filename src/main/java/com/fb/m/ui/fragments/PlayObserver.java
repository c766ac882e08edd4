/*
 * One network observer serves two callers. DownloadFragment supplies the movie and file player,
 * and DetailV9Fragment is set through the second constructor. A non-null detailFragment selects
 * the detail path in both onNext and onError; otherwise the download fields are used. For
 * downloads, a successful reply plays online with the server's ContentPlayer, any other outcome
 * plays the local file, and the dialog is dismissed either way.
 */
package com.fb.m.ui.fragments;

import com.fb.ads.model.ContentPlayer;
import com.fb.ads.model.FilePlayer;
import com.fb.ads.model.Play;
import com.fb.m.eventbus.CheckPlayerEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.network.model.MovixUrlConfig;
import com.fb.m.network.response.ResponsePlay;
import com.fb.m.network.task.TaskPlay;

import core.logger.Log;
import core.sdk.eventbus.EnumEventBus;
import core.sdk.network.base.BaseNetwork;
import core.sdk.network.model.ScriptWebView;

import retrofit2.Response;

/**
 * Handles the play request made by DownloadFragment.play and falls back to local playback when it
 * cannot play online.
 * For DetailV9Fragment.play, the progress dialog is dismissed on every path. Any unsuccessful
 * result is routed as ERROR, which the fragment ignores.
 */
class PlayObserver extends BaseNetwork.SimpleObserver {
  final DownloadFragment fragment;
  final Movix movix;
  final FilePlayer player;
  DetailV9Fragment detailFragment;

  PlayObserver(DownloadFragment fragment, TaskPlay mTaskPlay, Movix movix, FilePlayer player) {
    // SimpleObserver is an inner class of BaseNetwork, so this binds the observer to the mTaskPlay
    // instance.
    mTaskPlay.super();
    this.fragment = fragment;
    this.movix = movix;
    this.player = player;
  }

  PlayObserver(DetailV9Fragment fragment, TaskPlay task) {
    // The detail path passes nulls for the download fields. Those fields are not read, because
    // detailFragment is checked first in onNext and onError.
    this(null, task, null, null);
    this.detailFragment = fragment;
  }

  @Override
  public void onError(Throwable e) {
    Log.i("LOG >> onError >> result : " + e);
    if (detailFragment != null) {
      detailFragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
      detailFragment.dismissProgressDialog();
      return;
    }
    DownloadFragment.playLocalFromFragment(fragment, movix, player);
    fragment.dialogProgress.dismiss();
  }

  @Override
  public void onNext(Response response) {
    Log.i("LOG >> onNext >> result : " + response);
    if (detailFragment != null) {
      onNextDetail(response);
      return;
    }

    if (response.isSuccessful()) {
      final ResponsePlay responsePlay = (ResponsePlay) getResponseObject();

      final ContentPlayer contentPlayer = responsePlay.getResult().checkAPI();
      fragment.playOnline(movix, player, contentPlayer);
    } else {
      DownloadFragment.playLocalFromFragment(fragment, movix, player);
    }

    fragment.dialogProgress.dismiss();
  }

  private void onNextDetail(Response result) {
    // Dismissed before the reply is examined, so every outcome closes the dialog.
    detailFragment.dismissProgressDialog();
    if (result.isSuccessful() && getResponseObject() != null) {
      Play play = ((ResponsePlay) getResponseObject()).getResult();
      MovixUrlConfig movixUrlConfig = play.getMovixUrlConfig();
      // Config is overwritten only by a non-null URL config or script, while earlier values stay
      // otherwise. Config is saved to cache in either case.
      if (movixUrlConfig != null) {
        Config.getInstance().setMovixUrlConfig(movixUrlConfig);
      }
      ScriptWebView scriptWebView = play.getScript();
      if (scriptWebView != null) {
        Config.getInstance().setScript(scriptWebView);
      }
      Config.saveToCache();
      detailFragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.SUCCESS, play));
    } else {
      detailFragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
    }
  }
}
