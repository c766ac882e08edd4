/*
 * Home screen fragment that shows four blocks of series groups, genre, season and type lists, ads
 * and a promote view. setupUI renders cached home data first when the device is offline, then
 * always starts a network load through loadData. HomeObserver receives that result and calls
 * renderHome, which rebuilds all blocks and lists. The fragment registers on the default EventBus
 * in onCreate and unregisters in onDestroy; purchase events hide the three ad views and config
 * events refresh the banner and promote view. Ad views are forwarded the pause, resume and destroy
 * lifecycle calls.
 */
package com.fb.a.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.workchat.databinding.FragmentAnimeMainBinding;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.network.model.TvSeriesHome;
import com.fb.a.network.task.TaskTvSeriesHome;
import com.fb.a.ui.activities.ActivityHelperAnime;
import com.fb.a.ui.views.RecyclerAnimeView;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.base.BaseFragment;
import com.fb.m.constant.SearchType;
import com.fb.m.eventbus.BillingPurchasedEventBus;
import com.fb.m.eventbus.ConfigDataEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.ui.activities.ActivityHelper;

import core.logger.Log;
import core.sdk.R;
import core.sdk.utils.ApplicationUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAnimeFragment extends BaseFragment<FragmentAnimeMainBinding> implements SearchType {

  /**
   * Synchronized so that the cached render and the network render cannot interleave on the same
   * views. Each block is cleared and rebuilt, so a second call replaces the earlier content
   * instead of appending to it.
   */
  private synchronized void generateUI(TvSeriesHome home, boolean fromCache) {
    updateBlockUI(mBinding.layoutBlock1, home.getBlock_1());
    updateBlockUI(mBinding.layoutBlock2, home.getBlock_2());
    updateBlockUI(mBinding.layoutBlock3, home.getBlock_3());
    updateBlockUI(mBinding.layoutBlock4, home.getBlock_4());

    mBinding.genres.updateUI(home.getGenres(), 0L, o -> ActivityHelperAnime.clickOnGenre(getContext(), o.toString()));
    mBinding.seasons.updateUI(home.getSeasons(), 0L, o -> ActivityHelperAnime.clickOnSeason(getContext(), o.toString()));
    mBinding.types.updateUI(home.getTypes(), 0L, o -> ActivityHelperAnime.clickOnType(getContext(), o.toString()));
  }

  private void loadData() {
    // The progress bar is hidden by HomeObserver on both success and error. The swipe spinner is
    // stopped at once, so only the progress bar shows the load.
    mBinding.progressBar.setVisibility(View.VISIBLE);
    mBinding.swipeRefreshLayout.setRefreshing(false);

    TaskTvSeriesHome taskTvSeriesHome = new TaskTvSeriesHome();
    // The disposable is added to the fragment's composite, and the same task is handed to the
    // observer, which must be constructed on that task instance.
    getCompositeDisposable().add(taskTvSeriesHome.start(new HomeObserver(this, taskTvSeriesHome)));
  }

  // Entry point for HomeObserver to render the loaded home data
  static void renderHome(MainAnimeFragment fragment, TvSeriesHome home, boolean fromCache) {
    fragment.generateUI(home, fromCache);
  }

  /**
   * Only a page name argument is stored; the home data is loaded later in setupUI, not passed in.
   */
  public static MainAnimeFragment newInstance() {
    Bundle args = new Bundle();
    args.putString("PAGE_NAME", "Main Fragment");
    MainAnimeFragment fragment = new MainAnimeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Each group becomes one RecyclerAnimeView shown as a horizontal list. For a block with 3
   * groups, the layout ends with 3 children and is shown. A null or empty list leaves the layout
   * empty and hidden.
   */
  private void updateBlockUI(LinearLayout layoutBlock, List<TvSeriesGroupDetail> groupDetails) {
    layoutBlock.removeAllViews();
    if (groupDetails != null && groupDetails.size() > 0) {
      for (TvSeriesGroupDetail groupDetail : groupDetails) {
        RecyclerAnimeView view = new RecyclerAnimeView(getContext());
        view.showListHorizontal(this, groupDetail);
        layoutBlock.addView(view);
      }
      layoutBlock.setVisibility(View.VISIBLE);
    } else {
      layoutBlock.setVisibility(View.GONE);
    }
  }

  @Override
  public void logScreenView() {

  }

  @Override
  public void loadAds() {
    AdPlaceBilling.loadBottomAd(getContext(), mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    AdPlaceBilling.loadNativeAdMedium(getContext(), mBinding.adBannerViewNative1, Config.getAdPlacesInstance());
    AdPlaceBilling.loadNativeAdLarge(getContext(), mBinding.adBannerViewNative2, Config.getAdPlacesInstance());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBillingPurchasedEventBus(BillingPurchasedEventBus eventBus) {
    Log.i("LOG >> EvenBus : " + eventBus);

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
    // The base class's default subscription is turned off because this fragment registers itself
    // directly here and unregisters in onDestroy.
    setEnabledDefaultSubscribeEventBus(false);
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mBinding.adBannerViewBottom.onDestroy();
    mBinding.adBannerViewNative1.onDestroy();
    mBinding.adBannerViewNative2.onDestroy();
    mBinding.genres.onDestroy();

    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHomeDataEventBus(ConfigDataEventBus eventBus) {
    Log.i("LOG >> EvenBus : " + eventBus);

    mBinding.informationBannerCardView.refreshUI();
    mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
  }

  @Override
  public void onPause() {
    super.onPause();
    mBinding.adBannerViewBottom.onPause();
    mBinding.adBannerViewNative1.onPause();
    mBinding.adBannerViewNative2.onPause();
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
    // When offline, the cached home is drawn first so the screen is not empty. The network load
    // below still runs, and if it succeeds, its render replaces the cached one.
    if (!ApplicationUtil.isOnline(getContext())) {
      generateUI(TvSeriesHome.getCache(), true);
    }

    loadData();

    // Pull-to-refresh repeats the same load, creating a new task and observer each time.
    mBinding.swipeRefreshLayout.setOnRefreshListener(() -> loadData());

    mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
  }

  @Override
  protected void initToolbar() {
    initDefaultToolbar();
    setTitle(R.string.app_name);

    ((ImageView) mBinding.getRoot().findViewById(com.facebook.workchat.R.id.btn2)).setImageResource(R.mipmap.ic_bell_white_48dp);
    // The bell icon is set on btn2 first, then btn2 opens notifications; btn0 opens the anime
    // search screen.
    mBinding.getRoot().findViewById(com.facebook.workchat.R.id.btn2).setOnClickListener(view -> ActivityHelper.openNotification(getContext()));

    mBinding.getRoot().findViewById(com.facebook.workchat.R.id.btn0).setOnClickListener(view -> ActivityHelperAnime.openSearchAnimeActivity(getContext()));
  }

  @Override
  protected int layoutId() {
    return com.facebook.workchat.R.layout.fragment_anime_main;
  }

}
