/*
 * Receives the TaskPlay network result for DetailFragment and dismisses the fragment's progress
 * dialog on every outcome. From a successful result it stores any URL config and script into
 * Config and caches Config. It then passes a SUCCESS or ERROR CheckPlayerEventBus straight to
 * onCheckPlayerEventBus.
 */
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

class PlayResultObserver extends BaseNetwork.SimpleObserver {
    final DetailFragment fragment;

    PlayResultObserver(DetailFragment fragment, TaskPlay task) {
        // SimpleObserver is an inner class of BaseNetwork, so this qualified super call makes task
        // its enclosing instance; getResponseObject reads from it.
        task.super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        fragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
        DetailFragment.dismissProgress(fragment);
    }

    @Override
    public void onNext(Response result) {
        Log.i("LOG >> onNext >> result : " + result);
        DetailFragment.dismissProgress(fragment);
        // getResponseObject reads from the task set as enclosing instance; a successful HTTP
        // response without a parsed body is handled as an error.
        if (result.isSuccessful() && getResponseObject() != null) {
            Play responsePlay = ((ResponsePlay) getResponseObject()).getResult();
            MovixUrlConfig movixUrlConfig = responsePlay.getMovixUrlConfig();
            if (movixUrlConfig != null) {
                Config.getInstance().setMovixUrlConfig(movixUrlConfig);
            }

            ScriptWebView script = responsePlay.getScript();
            if (script != null) {
                Config.getInstance().setScript(script);
            }

            // Config is saved once, after either field may have been replaced; fields the result
            // leaves out keep their cached values.
            Config.saveToCache();
            fragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.SUCCESS, responsePlay));
        } else {
            fragment.onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
        }
    }
}
