/*
 * Hosts FavoriteMovieFragment on a single-fragment screen with a bottom banner. start launches it,
 * the first onCreate installs the fragment, and loadAds fills binding.adBannerViewBottom through
 * AdPlaceBilling with the ad places from Config. Unlike the player screens, it extends
 * BaseEventBusActivity.
 */
package com.fb.m.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivitySingleBinding;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.network.model.Config;
import com.fb.m.ui.fragments.FavoriteMovieFragment;

import core.sdk.base.BaseEventBusActivity;
import core.sdk.firebase.FirebaseAnalyticsUtil;

public class FavoriteMovieActivity extends BaseEventBusActivity<ActivitySingleBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_single;
    }

    static void start(Context mContext) {
        Intent intent = new Intent(mContext, FavoriteMovieActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; on recreation the fragment manager restores the fragment, and
        // replacing it again would throw away its state.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentFragment, FavoriteMovieFragment.newInstance(), "");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void logScreenView() {
        // Reports the same screen name as MoreActivity and MoreV5Activity, so views of these
        // screens are not told apart in analytics.
        FirebaseAnalyticsUtil.logScreenView(this, "More");
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(this, binding.adBannerViewBottom, Config.getAdPlacesInstance());
    }
}
