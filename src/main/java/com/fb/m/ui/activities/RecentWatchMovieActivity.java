/*
 * Hosts RecentWatchMovieFragment in the single-fragment layout, with a bottom banner ad and a
 * screen-view log. The fragment is added only when the activity first starts.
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
import com.fb.m.ui.fragments.RecentWatchMovieFragment;

import core.sdk.base.BaseEventBusActivity;
import core.sdk.firebase.FirebaseAnalyticsUtil;

public class RecentWatchMovieActivity extends BaseEventBusActivity<ActivitySingleBinding> {
    /**
     * Package-private launcher. FLAG_ACTIVITY_NEW_TASK allows the launch from a context that is
     * not an activity.
     */
    static void start(Context context) {
        Intent intent = new Intent(context, RecentWatchMovieActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_single;
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(this,
                binding.adBannerViewBottom,
                Config.getAdPlacesInstance());
    }

    @Override
    public void logScreenView() {
        // Logged under the screen name "More".
        FirebaseAnalyticsUtil.logScreenView(this, "More");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFragment, RecentWatchMovieFragment.newInstance(), "");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
    }
}
