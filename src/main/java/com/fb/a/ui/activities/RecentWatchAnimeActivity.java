/*
 * Recent-watch screen. start() launches it from any context with NEW_TASK, and onCreate puts a
 * RecentWatchAnimeFragment into the content container on first creation only. loadAds loads the
 * bottom banner through AdPlaceBilling with Config's ad places.
 */
package com.fb.a.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivitySingleBinding;
import com.fb.a.ui.fragments.RecentWatchAnimeFragment;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.network.model.Config;

import core.sdk.base.BaseEventBusActivity;
import core.sdk.firebase.FirebaseAnalyticsUtil;

public class RecentWatchAnimeActivity extends BaseEventBusActivity<ActivitySingleBinding> {

    /**
     * Package-private; other packages reach it through ActivityHelperAnime.openRecentWatch.
     */
    static void start(Context context) {
        Intent intent = new Intent(context, RecentWatchAnimeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_single;
    }

    @Override
    public void logScreenView() {
        // Logged under "More", the same screen name the favorite and more screens use, so
        // analytics cannot tell these three apart.
        FirebaseAnalyticsUtil.logScreenView(this, "More");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated instance keeps the fragment the fragment manager restores instead of adding
        // a second one.
        if (savedInstanceState == null) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFragment, RecentWatchAnimeFragment.newInstance(), "");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(this, binding.adBannerViewBottom, Config.getAdPlacesInstance());
    }
}
