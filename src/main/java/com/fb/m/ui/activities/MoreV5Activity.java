/*
 * Hosts SearchV5Fragment in one of two modes, chosen by the method that launches it. openSearch
 * starts it with no extra, so onCreate builds the plain fragment. start attaches a
 * MovieGroupDetail, so onCreate builds the fragment for that group. A bottom banner comes from the
 * Config ad places.
 */
package com.fb.m.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivitySingleBinding;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.ui.fragments.SearchV5Fragment;

import core.sdk.base.BaseEventBusActivity;
import core.sdk.firebase.FirebaseAnalyticsUtil;

public class MoreV5Activity extends BaseEventBusActivity<ActivitySingleBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_single;
    }

    /**
     * Plain search entry: no extra is added, and onCreate reads the missing extra as null.
     */
    static void openSearch(Context mContext) {
        Intent intent = new Intent(mContext, MoreV5Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mContext.startActivity(intent);
    }

    static void start(Context mContext, @NonNull MovieGroupDetail movieGroupDetail) {
        Intent intent = new Intent(mContext, MoreV5Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The key string must match the one read in onCreate.
        intent.putExtra("MovieGroupDetail", movieGroupDetail);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restored from saved state, because the fragment manager brings back the
        // fragment it held.
        if (savedInstanceState == null) {
            MovieGroupDetail movieGroupDetail = (MovieGroupDetail) getIntent().getSerializableExtra("MovieGroupDetail");

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // A missing or null extra, as after openSearch, falls back to the no-argument
            // fragment; otherwise the group is passed on.
            fragmentTransaction.replace(R.id.contentFragment, movieGroupDetail == null ?
                    SearchV5Fragment.newInstance() :
                    SearchV5Fragment.newInstance(movieGroupDetail),
                    "");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "More");
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(this, binding.adBannerViewBottom, Config.getAdPlacesInstance());
    }
}
