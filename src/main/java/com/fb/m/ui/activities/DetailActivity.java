/*
 * Shows one item's detail screen. start packs the Movix into the intent, and the first onCreate
 * reads it back and hosts either DetailReviewFragment or DetailV9Fragment, depending on the
 * isGoogleReview flag of the shared Config. The chosen fragment is stored in currentFragment of
 * the base player activity. A result for REQUEST_CODE shows the interstitial ad, and
 * target-message clicks from the event bus go to the superclass handler.
 */
package com.fb.m.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivitySingleNoAdBinding;
import com.fb.m.base.BasePlayerActivity;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.fragments.DetailReviewFragment;
import com.fb.m.ui.fragments.DetailV9Fragment;

import core.sdk.eventbus.TargetMessageClickEventBus;
import core.sdk.firebase.FirebaseAnalyticsUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailActivity extends BasePlayerActivity<ActivitySingleNoAdBinding> {
    /**
     * A result that comes back with this code makes onActivityResult show the interstitial; any
     * other code only reaches the superclass.
     */
    public static final int REQUEST_CODE = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_single_no_ad;
    }

    static void start(Context mContext, Movix movix) {
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("EXTRA_Movix", movix);
        // NEW_TASK lets callers start this from a non-Activity context, and NO_ANIMATION
        // suppresses the window transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mContext.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (getInterstitialController() != null) getInterstitialController().showAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // here would stack a second copy.
        if (savedInstanceState == null) {
            // Read with the same key string that start writes, so the two must stay equal.
            Movix movix = (Movix) getIntent().getSerializableExtra("EXTRA_Movix");
            if (Config.getInstance().getApp().isGoogleReview()) {
                currentFragment = DetailReviewFragment.newInstance(movix);
            } else {
                currentFragment = DetailV9Fragment.newInstance(movix);
            }

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentFragment, currentFragment, "");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageClickEventBus(TargetMessageClickEventBus event) {
        superOnTargetMessageClickEventBus(event);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Detail");
    }

    /**
     * Left empty, so this screen loads no banner, unlike the screens that call
     * AdPlaceBilling.loadBottomAd.
     */
    @Override
    public void loadAds() {

    }
}
