/*
 * Opens the download screen: start launches it as a new task without animation, and the first
 * onCreate puts a fresh DownloadFragment into contentFragment. Screen views are logged as
 * "Downloading".
 */
package com.fb.m.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivitySingleNoAdBinding;
import com.fb.m.base.BasePlayerActivity;
import com.fb.m.ui.fragments.DownloadFragment;

import core.sdk.firebase.FirebaseAnalyticsUtil;

public class DownloadActivity extends BasePlayerActivity<ActivitySingleNoAdBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_single_no_ad;
    }

    static void start(Context mContext) {
        Intent intent = new Intent(mContext, DownloadActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restoring from saved state, because the fragment manager brings back the
        // existing fragment itself.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentFragment, DownloadFragment.newInstance(), "");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Downloading");
    }

    /**
     * Empty, so this screen shows no bottom banner, unlike the screens that call
     * AdPlaceBilling.loadBottomAd.
     */
    @Override
    public void loadAds() {
    }
}
