/*
 * Lists movies for a query. start stores a non-null QueryMovix in the intent, and the first
 * onCreate reads it back and hosts a SearchFragment built from it. A bottom banner is loaded from
 * the Config ad places, and screen views are logged as "More".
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
import com.fb.m.dao.model.QueryMovix;
import com.fb.m.network.model.Config;
import com.fb.m.ui.fragments.SearchFragment;

import core.sdk.base.BaseEventBusActivity;
import core.sdk.firebase.FirebaseAnalyticsUtil;

public class MoreActivity extends BaseEventBusActivity<ActivitySingleBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_single;
    }

    static void start(Context mContext, @NonNull QueryMovix query) {
        Intent intent = new Intent(mContext, MoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Read back in onCreate through getSerializableExtra under the same key, so both strings
        // must stay equal.
        intent.putExtra("QueryMovix", query);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, when the fragment manager restores the SearchFragment with its
        // own arguments.
        if (savedInstanceState == null) {
            QueryMovix query = (QueryMovix) getIntent().getSerializableExtra("QueryMovix");

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentFragment, SearchFragment.newInstance(query), "");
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
        // Fills binding.adBannerViewBottom from the activity_single layout, using the shared ad
        // places.
        AdPlaceBilling.loadBottomAd(this, binding.adBannerViewBottom, Config.getAdPlacesInstance());
    }
}
