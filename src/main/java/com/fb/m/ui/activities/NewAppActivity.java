/*
 * Shows NewAppFragment on a single-fragment screen with a bottom banner. start launches it as a
 * new task without animation, the first onCreate installs the fragment, and views are logged as
 * "Other app".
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
import com.fb.m.ui.fragments.NewAppFragment;

import core.sdk.base.BaseEventBusActivity;
import core.sdk.firebase.FirebaseAnalyticsUtil;

public class NewAppActivity extends BaseEventBusActivity<ActivitySingleBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_single;
    }

    static void start(Context mContext) {
        Intent intent = new Intent(mContext, NewAppActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; a recreated activity gets its fragment back from the fragment
        // manager.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentFragment, NewAppFragment.newInstance(), "");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Other app");
    }

    @Override
    public void loadAds() {
        // Loads the bottom banner into binding.adBannerViewBottom with the ad places held by
        // Config.
        AdPlaceBilling.loadBottomAd(this, binding.adBannerViewBottom, Config.getAdPlacesInstance());
    }
}
