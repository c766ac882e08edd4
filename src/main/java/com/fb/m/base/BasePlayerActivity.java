/*
 * Schedules a delayed interstitial ad for player activities. showInterstitial restarts a single
 * timer whose task shows the ad only if the configured percentage check passes and a controller
 * exists. onDestroy cancels any pending task.
 */
package com.fb.m.base;

import android.os.Handler;

import androidx.databinding.ViewDataBinding;

import com.fb.m.network.model.Config;

import core.sdk.ad.util.AdUtil;

public abstract class BasePlayerActivity<T extends ViewDataBinding> extends BaseActivity<T>{


    private Handler handler = new Handler();
    private Runnable runnable = () -> {

        if (AdUtil.isShowAd(Config.getInstance().getAdConfigure().getPercentShowInterstitial())) {

            if (getInterstitialController() != null)
                getInterstitialController().showAd();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        handler.removeCallbacks(runnable);
    }

    public void showInterstitial(int time) {

        // Cancelling first keeps at most one pending show; e.g. calls with 5000 then 2000 leave
        // only a show 2000 ms after the second call.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, time);
    }
}
