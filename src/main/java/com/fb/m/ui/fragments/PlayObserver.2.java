package com.fb.m.ui.fragments;

import com.fb.ads.model.Play;
import com.fb.m.eventbus.CheckPlayerEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.MovixUrlConfig;
import com.fb.m.network.response.ResponsePlay;
import com.fb.m.network.task.TaskPlay;

import core.logger.Log;
import core.sdk.eventbus.EnumEventBus;
import core.sdk.network.base.BaseNetwork;
import core.sdk.network.model.ScriptWebView;

import retrofit2.Response;

/**
 * The progress dialog from play() is dismissed on every path. Any unsuccessful result is routed as
 * ERROR, which the fragment ignores.
 */
class PlayObserver extends BaseNetwork.SimpleObserver {
    final DetailV9Fragment fragment;

    PlayObserver(DetailV9Fragment fragment, TaskPlay task) {
        task.super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        fragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
        fragment.dismissProgressDialog();
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        fragment.dismissProgressDialog();
        // Config is updated from the play result and cached before the player check runs.
        // saveToCache runs even when neither value changed.
        if (result.isSuccessful() && getResponseObject() != null) {
            Play play = ((ResponsePlay) getResponseObject()).getResult();
            MovixUrlConfig movixUrlConfig = play.getMovixUrlConfig();
            if (movixUrlConfig != null) {
                Config.getInstance().setMovixUrlConfig(movixUrlConfig);
            }
            ScriptWebView scriptWebView = play.getScript();
            if (scriptWebView != null) {
                Config.getInstance().setScript(scriptWebView);
            }
            Config.saveToCache();
            fragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.SUCCESS, play));
        } else {
            fragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
        }
    }
}
