/*
 * Shows NotificationFragment and can forward straight to a detail screen. start copies every extra
 * of the calling activity's intent. An EXTRA_NOTIFICATION item given to the caller therefore
 * reaches onCreate, which opens the detail for it on top. A bottom banner is loaded from the
 * Config ad places.
 */
package com.fb.m.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivitySingleBinding;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.fragments.NotificationFragment;

import core.sdk.base.BaseEventBusActivity;
import core.sdk.firebase.FirebaseAnalyticsUtil;

public class NotificationActivity extends BaseEventBusActivity<ActivitySingleBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_single;
    }

    static void start(Context mContext) {
        Intent intent = new Intent(mContext, NotificationActivity.class);
        // Casts the context, so callers must pass an Activity; any other context throws
        // ClassCastException. Copying all extras also carries along the caller's EXTRA_GO_TO_PAGE
        // and any other keys.
        intent.putExtras(((Activity) mContext).getIntent());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, because the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentFragment, NotificationFragment.newInstance(), "");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
        // Only on the first creation, and only while the intent carries the extra, the detail
        // screen is started on top.
        Movix movix = (Movix) getIntent().getSerializableExtra("EXTRA_NOTIFICATION");
        if (savedInstanceState == null && movix != null) ActivityHelper.openDetail(this, movix);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Notification");
    }

    @Override
    public void loadAds() {
        // Fills binding.adBannerViewBottom with the shared ad places, as the other single-fragment
        // screens do.
        AdPlaceBilling.loadBottomAd(this, binding.adBannerViewBottom, Config.getAdPlacesInstance());
    }
}
