/*
 * Screen that hosts SearchAnimeFragment in the single-fragment layout and adds a bottom banner ad
 * and a screen-view analytics event. The static start method is the entry point; onCreate then
 * adds the fragment once, and loadAds and logScreenView are hooks that the base activity invokes.
 */
package com.fb.a.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivitySingleBinding;
import com.fb.a.ui.fragments.SearchAnimeFragment;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.network.model.Config;

import core.sdk.base.BaseEventBusActivity;
import core.sdk.firebase.FirebaseAnalyticsUtil;

public class SearchAnimeActivity extends BaseEventBusActivity<ActivitySingleBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchAnimeActivity.class);
        // NEW_TASK allows starting from a context that is not an activity, and NO_ANIMATION
        // suppresses the window transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_single;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so whatever already sits in contentFragment is removed first.
        transaction.replace(R.id.contentFragment, SearchAnimeFragment.newInstance(), "");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(this
                , binding.adBannerViewBottom
                , Config.getAdPlacesInstance());
    }

    @Override
    public void logScreenView() {
        // Logged under the label "More" as it stands, not under a search-specific name.
        FirebaseAnalyticsUtil.logScreenView(this, "More");
    }
}
