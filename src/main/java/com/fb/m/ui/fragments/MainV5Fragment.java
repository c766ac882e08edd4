/*
 * Builds a home screen of six content blocks, three ad slots, a promote view and an information
 * banner, and keeps them in step with app-wide EventBus messages. setupUI fills the blocks through
 * loadData and makes pull-to-refresh run loadData again. The fragment registers with the default
 * EventBus in onCreate and unregisters in onDestroy, so the handlers below run only between those
 * two calls. Billing, config, favorite and history events then hide the ads, rebuild the promote
 * and banner views, or add and remove one Movix under the "favorite" and "recent" keys of blocks 1
 * to 5. Pause, resume and destroy are passed on to the ad views.
 */
package com.fb.m.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.facebook.workchat.databinding.FragmentMainV5Binding;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.base.BaseFragment;
import com.fb.m.constant.SearchType;
import com.fb.m.eventbus.BillingPurchasedEventBus;
import com.fb.m.eventbus.ConfigDataEventBus;
import com.fb.m.eventbus.MovieFavoriteEventBus;
import com.fb.m.eventbus.MovieHistoryEventBus;
import com.fb.m.eventbus.RefreshRecentWatchedEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;

import core.logger.Log;
import core.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainV5Fragment extends BaseFragment<FragmentMainV5Binding> implements SearchType {

    /**
     * Clears the refresh spinner first, then sets up each block with its own key, block_0 to
     * block_5. Because this is also the pull-to-refresh listener, one pull reruns setup on all six
     * blocks, and the spinner is stopped before any block is set up again.
     */
    private void loadData() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.layoutBlock0.setup(this, "block_0");
        mBinding.layoutBlock1.setup(this, "block_1");
        mBinding.layoutBlock2.setup(this, "block_2");
        mBinding.layoutBlock3.setup(this, "block_3");
        mBinding.layoutBlock4.setup(this, "block_4");
        mBinding.layoutBlock5.setup(this, "block_5");
    }

    /**
     * Stores "Main Fragment" under PAGE_NAME in the arguments bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static MainV5Fragment newInstance() {
        MainV5Fragment fragment = new MainV5Fragment();
        Bundle args = new Bundle();
        args.putString("PAGE_NAME", "Main Fragment");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initToolbar() {
        // After the default toolbar and app title, btn2 is looked up twice in the inflated root,
        // gets a bell icon and opens the notification screen on tap. The layout must contain btn2
        // as an ImageView, or the cast or the listener call fails.
        initDefaultToolbar();
        setTitle(R.string.app_name);
        ((ImageView) mBinding.getRoot().findViewById(com.facebook.workchat.R.id.btn2)).setImageResource(R.mipmap.ic_bell_white_48dp);
        mBinding.getRoot().findViewById(com.facebook.workchat.R.id.btn2).setOnClickListener(v -> {
            ActivityHelper.openNotification(getContext());
        });
    }

    @Override
    public void loadAds() {
        // All three slots are loaded with the same ad-place config: the bottom banner, a medium
        // native ad in slot 1 and a large one in slot 2.
        AdPlaceBilling.loadBottomAd(getContext(), mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
        AdPlaceBilling.loadNativeAdMedium(getContext(), mBinding.adBannerViewNative1, Config.getAdPlacesInstance());
        AdPlaceBilling.loadNativeAdLarge(getContext(), mBinding.adBannerViewNative2, Config.getAdPlacesInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillingPurchasedEventBus(BillingPurchasedEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        // After a purchase each ad view is hidden and set to GONE, so it stops showing and gives
        // up its layout space.
        mBinding.adBannerViewBottom.hideAd();
        mBinding.adBannerViewBottom.setVisibility(View.GONE);
        mBinding.adBannerViewNative1.hideAd();
        mBinding.adBannerViewNative1.setVisibility(View.GONE);
        mBinding.adBannerViewNative2.hideAd();
        mBinding.adBannerViewNative2.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base-class flag is switched off before this fragment registers itself. EventBus
        // throws if the same subscriber is registered twice.
        setEnabledDefaultSubscribeEventBus(false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad views and the genres view are released after the base teardown. The subscription
        // ends last, so no handler runs on this destroyed fragment.
        mBinding.adBannerViewBottom.onDestroy();
        mBinding.adBannerViewNative1.onDestroy();
        mBinding.adBannerViewNative2.onDestroy();
        mBinding.genres.onDestory();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Blocks 1 to 5 are released before the base class tears down the view.
        mBinding.layoutBlock1.onDestroy();
        mBinding.layoutBlock2.onDestroy();
        mBinding.layoutBlock3.onDestroy();
        mBinding.layoutBlock4.onDestroy();
        mBinding.layoutBlock5.onDestroy();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(ConfigDataEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        // New config data refreshes the information banner. It also rebuilds the promote view from
        // Config's current promote, the same call that setupUI makes.
        mBinding.informationBannerCardView.refreshUI();
        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovieFavoriteEventBus(MovieFavoriteEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        final Movix movix = eventBus.getMovix();
        // Example: a Movix whose isFavorite() is true is added under "favorite" in each of blocks
        // 1 to 5, and false removes it from the same five. Block 0 is not touched.
        if (movix.isFavorite()) {
            mBinding.layoutBlock1.addItemByKey("favorite", movix);
            mBinding.layoutBlock2.addItemByKey("favorite", movix);
            mBinding.layoutBlock3.addItemByKey("favorite", movix);
            mBinding.layoutBlock4.addItemByKey("favorite", movix);
            mBinding.layoutBlock5.addItemByKey("favorite", movix);
        } else {
            mBinding.layoutBlock1.removeItemByKey("favorite", movix);
            mBinding.layoutBlock2.removeItemByKey("favorite", movix);
            mBinding.layoutBlock3.removeItemByKey("favorite", movix);
            mBinding.layoutBlock4.removeItemByKey("favorite", movix);
            mBinding.layoutBlock5.removeItemByKey("favorite", movix);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovieHistoryEventBus(MovieHistoryEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        final Movix movix = eventBus.getMovix();
        // Every history event adds the Movix under "recent" in blocks 1 to 5, with no check like
        // the favorite one.
        mBinding.layoutBlock1.addItemByKey("recent", movix);
        mBinding.layoutBlock2.addItemByKey("recent", movix);
        mBinding.layoutBlock3.addItemByKey("recent", movix);
        mBinding.layoutBlock4.addItemByKey("recent", movix);
        mBinding.layoutBlock5.addItemByKey("recent", movix);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each ad view is paused along with the fragment, and onResume below passes resume on in
        // the same order.
        mBinding.adBannerViewBottom.onPause();
        mBinding.adBannerViewNative1.onPause();
        mBinding.adBannerViewNative2.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRecentWatchedEventBus(RefreshRecentWatchedEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.adBannerViewBottom.onResume();
        mBinding.adBannerViewNative1.onResume();
        mBinding.adBannerViewNative2.onResume();
    }

    @Override
    public void setupUI() {
        loadData();
        // loadData runs once now and again on every pull. The promote view is set up here and
        // again whenever config data arrives.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::loadData);
        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
    }

    @Override
    protected int layoutId() {
        // Must name the layout that FragmentMainV5Binding is generated from, since mBinding is
        // typed to it.
        return com.facebook.workchat.R.layout.fragment_main_v5;
    }

    @Override
    public void logScreenView() {
    }
}
