/*
 * Hosts the detail screen for one series. start() puts the TvSeriesDetail into the intent as a
 * serializable extra, and onCreate reads it back on first creation to build a DetailAnimeFragment,
 * kept as currentFragment. No banner ad is loaded; an interstitial is shown only when a result
 * with REQUEST_CODE comes back. Target-message click events are forwarded on the main thread to
 * the base handler.
 */
package com.fb.a.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivitySingleNoAdBinding;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.ui.fragments.DetailAnimeFragment;
import com.fb.m.base.BasePlayerActivity;

import core.sdk.eventbus.TargetMessageClickEventBus;
import core.sdk.firebase.FirebaseAnalyticsUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailAnimeActivity extends BasePlayerActivity<ActivitySingleNoAdBinding> {
    public static final int REQUEST_CODE = 1;

    public static void start(Context context, TvSeriesDetail detail) {
        Intent intent = new Intent(context, DetailAnimeActivity.class);
        // The key "TvSeriesDetail" must match the one read in onCreate. NEW_TASK lets start be
        // called from a context that is not an activity.
        intent.putExtra("TvSeriesDetail", detail);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_single_no_ad;
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Detail");
    }

    @Override
    public void loadAds() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with REQUEST_CODE triggers an interstitial, whatever its resultCode, provided
        // the base activity has an interstitial controller.
        if (requestCode == REQUEST_CODE) {
            if (getInterstitialController() != null) {
                getInterstitialController().showAd();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped on recreation because the fragment manager restores the existing fragment;
        // replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            /* Create the detail fragment for the series passed in the intent */
            currentFragment = DetailAnimeFragment.newInstance((TvSeriesDetail) getIntent().getSerializableExtra("TvSeriesDetail"));

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFragment, currentFragment, "");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageClickEventBus(TargetMessageClickEventBus event) {
        superOnTargetMessageClickEventBus(event);
    }
}
