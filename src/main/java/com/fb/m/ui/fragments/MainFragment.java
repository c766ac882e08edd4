/*
 * Home screen made of several movie rows, each filled by showListGenre with a layout, a search key
 * and two numbers. loadData fills the fixed rows and is run again by swipe refresh; the favourite
 * and recent-watch rows are reloaded on every onStart instead. Event bus events reload single
 * rows, refresh the config-driven banners, or hide the bottom ad after a purchase. A Handler hides
 * the notification view while the page scrolls and shows it again once scrolling has paused for
 * 600 ms. The bottom ad banner gets pause, resume and destroy from this fragment's lifecycle.
 */
package com.fb.m.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentMainBinding;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.base.BaseFragment;
import com.fb.m.constant.SearchType;
import com.fb.m.eventbus.BillingPurchasedEventBus;
import com.fb.m.eventbus.ConfigDataEventBus;
import com.fb.m.eventbus.RefreshRecentWatchedEventBus;
import com.fb.m.eventbus.UpdatedMoviesEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.ui.activities.ActivityHelper;

import core.logger.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment<FragmentMainBinding> implements SearchType {

    /**
     * Created with the fragment and bound to the looper of the thread that constructs it; it runs
     * the delayed show of the notification view.
     */
    private Handler handler = new Handler();
    /**
     * One shared instance, so the scroll listener and onDestroyView can remove the pending post.
     */
    private Runnable runnable = () -> mBinding.notification.show();

    private void loadData() {
        mBinding.moviesMostWant.showListGenre(this, R.layout.item_movix_small, "SEARCH_MOST_WANT", 30, 2);
        mBinding.moviesAction.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_ACTION", 20, 1);
        mBinding.moviesLastUpdated.showListGenre(this, R.layout.item_movix_small, "SEARCH_LAST_UPDATED", 20, 2);
        mBinding.moviesSciFi.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_SCI_FI", 15, 1);
        mBinding.moviesHorror.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_HORROR", 15, 1);
        mBinding.moviesComedy.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_COMEDY", 15, 1);
        mBinding.moviesCrime.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_CRIME", 15, 1);
        mBinding.moviesAnimation.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_ANIMATION", 15, 1);
        // The spinner stops as soon as the row loads start, not when their data arrives.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_NAME", "Main Fragment");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void logScreenView() {


    }

    @Override
    protected void initToolbar() {
        initDefaultToolbar();
        setTitle(core.sdk.R.string.app_name);
        ((ImageView) this.mBinding.getRoot().findViewById(R.id.btn2)).setImageResource(core.sdk.R.mipmap.ic_bell_white_48dp);
        this.mBinding.getRoot().findViewById(R.id.btn2).setOnClickListener(v -> ActivityHelper.openNotification(getContext()));
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(getContext(), mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillingPurchasedEventBus(BillingPurchasedEventBus billingPurchasedEventBus) {
        Log.i("LOG >> EvenBus : " + billingPurchasedEventBus);
        // After a purchase the banner stops showing ads and takes no space.
        this.mBinding.adBannerViewBottom.hideAd();
        this.mBinding.adBannerViewBottom.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered from onCreate to onDestroy, so the handlers below touch mBinding whenever an
        // event arrives in that span.
        setEnabledDefaultSubscribeEventBus(false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ad banner and genre view are destroyed along with the fragment, before the bus
        // unregisters.
        this.mBinding.adBannerViewBottom.onDestroy();
        this.mBinding.genres.onDestory();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Removing the pending show keeps it from running against a view that is being destroyed.
        this.handler.removeCallbacks(this.runnable);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(ConfigDataEventBus configDataEventBus) {
        Log.i("LOG >> EvenBus : " + configDataEventBus);
        // New config data refreshes the information banner and rebuilds the promote view from the
        // latest Config.
        this.mBinding.informationBannerCardView.refreshUI();
        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mBinding.adBannerViewBottom.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRecentWatchedEventBus(RefreshRecentWatchedEventBus refreshRecentWatchedEventBus) {
        Log.i("LOG >> EvenBus : " + refreshRecentWatchedEventBus);
        // This event reloads only the SEARCH_FAVORITE row, with the same values onStart uses.
        this.mBinding.moviesMyFavorite.showListGenre(this, R.layout.item_movix_small, "SEARCH_FAVORITE", 10, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mBinding.adBannerViewBottom.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on every start, so changes made in other screens appear on return; swipe
        // refresh does not reload these two rows.
        this.mBinding.moviesMyFavorite.showListGenre(this, R.layout.item_movix_small, "SEARCH_FAVORITE", 10, 1);
        this.mBinding.moviesRecentWatch.showListGenre(this, R.layout.item_movix_small, "SEARCH_RECENT_WATCH", 10, 1);
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onUpdatedMoviesEventBus(UpdatedMoviesEventBus updatedMoviesEventBus) {
        Log.i("LOG >> EvenBus : "+updatedMoviesEventBus);
        // Same key and values as loadData, so the reloaded row matches the first load.
        this.mBinding.moviesLastUpdated.showListGenre(this, R.layout.item_movix_small, "SEARCH_LAST_UPDATED", 20, 2);
    }

    @Override
    public void setupUI() {
        loadData();
        this.mBinding.scrollView.setOnScrollChangeListener(new androidx.core.widget.NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only vertical movement hides the notification view, but every scroll event
                // restarts the timer. Example: events at 0, 200 and 400 ms show it again at 1000
                // ms.
                if (scrollY != oldScrollY) {
                    MainFragment.this.mBinding.notification.hide();
                }
                MainFragment.this.handler.removeCallbacks(MainFragment.this.runnable);
                MainFragment.this.handler.postDelayed(MainFragment.this.runnable, 600);
            }
        });
        // Refresh runs the same fixed rows as the first load.
        this.mBinding.swipeRefreshLayout.setOnRefreshListener(() -> loadData());
        this.mBinding.notification.setOnClickListener(v -> ActivityHelper.openNotification(getContext()));
        // Built once here from current config and again whenever ConfigDataEventBus arrives.
        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
    }
}
