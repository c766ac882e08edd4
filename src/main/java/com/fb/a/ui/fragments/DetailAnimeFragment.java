/*
 * Shows one anime title: a blurred cover header, type and quality labels, action buttons, and
 * three pager tabs for details, episodes and related items. Other code passes the TvSeriesDetail
 * in through newInstance, and onCreate reads it from the arguments. setupUI draws it once, then
 * loadData fetches the full detail, and LoadDetailObserver calls back through setDetail and
 * refreshUI. Event-bus subscribers start further network tasks: a clicked episode runs
 * TaskTvSeriesPlay, and a reported player position updates local history and uploads it. Each task
 * result goes to a package-level observer that reads and updates this fragment's detail, binding
 * and dialogs.
 */
package com.fb.a.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimeDetailBinding;
import com.fb.a.eventbus.AnimeHistoryEventBus;
import com.fb.a.eventbus.ClickedEpisodeEventBus;
import com.fb.a.eventbus.RefreshEpisodeEventBus;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.network.model.TvSeriesEpisode;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.network.model.TvSeriesPlayer;
import com.fb.a.network.request.RequestTvSeriesAddFavorite;
import com.fb.a.network.request.RequestTvSeriesAddHistory;
import com.fb.a.network.request.RequestTvSeriesDetail;
import com.fb.a.network.task.TaskTvSeriesAddFavorite;
import com.fb.a.network.task.TaskTvSeriesAddHistory;
import com.fb.a.network.task.TaskTvSeriesDetail;
import com.fb.a.network.task.TaskTvSeriesPlay;
import com.fb.a.ui.views.AnimeDetailActionButtonsView;
import com.fb.ads.model.ContentPlayer;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.base.BasePlayerFragment;
import com.fb.m.constant.SearchType;
import com.fb.m.eventbus.ReportMovixSubmitEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.ui.dialog.DialogSelectPlayer;
import com.fb.m.ui.dialog.DialogWarningDataCost;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kelin.translucentbar.library.TranslucentBarManager;

import core.logger.Log;
import core.sdk.base.BaseViewPagerFragment;
import core.sdk.base.MyApplication;
import core.sdk.base.dialog.BaseMaterialDialogBuilder;
import core.sdk.eventbus.ClickedAdEventBus;
import core.sdk.ui.adapter.ViewPager2Adapter;
import core.sdk.utils.ApplicationUtil;
import core.sdk.utils.FrescoUtil;
import core.sdk.utils.InternetUtil;

import es.dmoral.toasty.Toasty;

import io.alterac.blurkit.BlurKit;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kmobile.exoplayerview.eventbus.PlayerLastPositionEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailAnimeFragment extends BasePlayerFragment<FragmentAnimeDetailBinding> implements SearchType {

    /**
     * The dialog used by showDialogSelectPlayer and released in onDestroy.
     */
    private DialogSelectPlayer dialogSelectPlayer = null;
    /**
     * The title being shown. It comes from the arguments at creation and is later replaced by the
     * server's fuller copy. Most methods dereference it, so it must be set before setupUI.
     */
    private TvSeriesDetail detail = null;
    /**
     * The last episode sent to the play task. A later player-position event is recorded against
     * this episode's id.
     */
    private TvSeriesEpisode clickedEpisode = null;
    /**
     * Stays null until onCreateOptionsMenu runs, so showActionBar does nothing before then.
     */
    private Menu menu;
    /**
     * Holds the pages in the order detail, episodes, related. Index 1 is therefore the episode tab
     * that gets a badge.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager2Adapter pagerAdapter = null;
    /**
     * Kept so the next updateUI call can detach it before it attaches a new one.
     */
    private TabLayoutMediator tabLayoutMediator = null;

    private void dismissProgressDialog() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }

    // Accessors used by the network observers
    TvSeriesDetail getDetail() {
        return detail;
    }

    void setDetail(TvSeriesDetail detail) {
        this.detail = detail;
    }

    void refreshUI(List<TvSeriesGroupDetail> listBlock) {
        updateUI(listBlock);
    }

    void showMaintenanceMessage(TvSeriesPlayer tvSeriesPlayer) {
        showMessageMaintenance(tvSeriesPlayer);
    }

    /**
     * Starts the detail request for the current id. The progress bar is shown only for a non-swipe
     * load, and LoadDetailObserver hides it on success or error.
     */
    private void loadData(boolean isSwipeToRefresh) {
        if (!isSwipeToRefresh) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }
        TaskTvSeriesDetail taskTvSeriesDetail = new TaskTvSeriesDetail(new RequestTvSeriesDetail(detail.getId()));
        getCompositeDisposable().add(taskTvSeriesDetail.start(new LoadDetailObserver(this, taskTvSeriesDetail)));
    }

    /**
     * The detail is stored under the same key that onCreate reads back, and FavoriteObserver
     * rewrites that key after a favourite toggle. This lets a recreated fragment see the latest
     * copy. PAGE_NAME is not read in this class.
     */
    public static DetailAnimeFragment newInstance(@Nonnull TvSeriesDetail detail) {
        DetailAnimeFragment fragment = new DetailAnimeFragment();
        Bundle args = new Bundle();
        args.putSerializable("TvSeriesDetail", detail);
        args.putString("PAGE_NAME", "Main Fragment");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows or hides only the share menu item. The app-bar listener calls this to show it when the
     * header is collapsed.
     */
    private void showActionBar(boolean showActionBar) {
        if (menu != null) {
            MenuItem shareMenu = menu.findItem(R.id.menuShare);
            shareMenu.setVisible(showActionBar);
        }
    }

    private void showDialogSelectPlayer(ContentPlayer contentPlayer) {
        Log.i("Show dialog to select a player");
        try {
            dialogSelectPlayer.show(contentPlayer);
        } catch (Throwable throwable) {
            Log.e(throwable);
        }
    }

    /**
     * Shows the dialog only when the player result has a non-empty message title. Otherwise a
     * player result with no players gives no feedback at all.
     */
    private void showMessageMaintenance(TvSeriesPlayer tvSeriesPlayer) {
        if (!TextUtils.isEmpty(tvSeriesPlayer.getMsgTitle())) {
            BaseMaterialDialogBuilder.newInstance(getContext())
                                     .titleColorRes(core.sdk.R.color.textViewColor)
                                     .contentColorRes(R.color.textViewHeaderColor)
                                     .title(tvSeriesPlayer.getMsgTitle())
                                     .content(tvSeriesPlayer.getMsgContent())
                                     .iconRes(R.mipmap.ic_launcher_round)
                                     .positiveText(core.sdk.R.string.gotIt)
                                     .show();
        }
    }

    /**
     * Rebuilds the whole header and pager from the current detail. setupUI calls it first with a
     * null related list, before any network data. It runs again with the server's list each time a
     * detail load succeeds.
     */
    private void updateUI(@Nullable List<TvSeriesGroupDetail> listBlock) {
        // The blurred background appears only if the cover is already in the image cache. When it
        // is not, the previous background stays.
        Bitmap cover = FrescoUtil.getBitmapFromCache(detail.getImage());
        if (cover != null) {
            Bitmap blur = BlurKit.getInstance().blur(cover, 25);
            if (blur != null) {
                mBinding.blurImage.setImageBitmap(blur);
            }
        }

        if (!TextUtils.isEmpty(detail.getType())) {
            mBinding.type.setText(detail.getType());
            mBinding.type.setVisibility(View.VISIBLE);
        } else {
            mBinding.type.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.getQuality())) {
            mBinding.quality.setText(detail.getQuality());
            mBinding.quality.setVisibility(View.VISIBLE);
        } else {
            mBinding.quality.setVisibility(View.GONE);
        }
        mBinding.poster.setImageURI(detail.getImage());
        mBinding.title.setText(detail.getTitle());

        mBinding.actionButtons.setupUI(this, detail);
        Log.i(detail.toPrettyJson());

        // Both labels below are checked in turn, so videoGroup's label wins when both collections
        // have videos. For example, videos with 12 items and a videoGroup with 3 items give
        // videoGroup's label.
        String episodeTitle = getString(R.string.episodes);
        if (detail.getVideos() != null && detail.getVideos().getCountVideo() > 0) {
            episodeTitle = detail.getVideos().getLabel();
        }
        if (detail.getVideoGroup() != null && detail.getVideoGroup().getCountVideo() > 0) {
            episodeTitle = detail.getVideoGroup().getLabel();
        }
        // A new set of page fragments and a new adapter are built on every call, not updated in
        // place.
        fragments.clear();
        fragments.add(PagerDetailAnimeFragment.newInstance(detail, getString(core.sdk.R.string.detail)));
        fragments.add(PagerEpisodeAnimeFragment.newInstance(detail, episodeTitle));
        fragments.add(PagerMoreAnimeFragment.newInstance(listBlock, getString(R.string.related)));

        pagerAdapter = new ViewPager2Adapter(getBaseFragmentActivity(), fragments);
        // Reads the page index before the adapter is replaced, so the user stays on the same tab
        // after a refresh.
        int currentItem = mBinding.viewPager.getCurrentItem();
        // Sets the offscreen limit to the page count (3), so every page stays created while the
        // user swipes between them.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setCurrentItem(currentItem);
        // Each refresh attaches a new mediator, so the old one is detached and the old tabs are cleared first.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        mBinding.tabLayout.removeAllTabs();
        tabLayoutMediator = new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(((BaseViewPagerFragment) fragments.get(position)).getTitle());
                // Position 1 is the episode page because of the order in which fragments was
                // filled. The badge is cleared first, so a count that drops to zero leaves no
                // stale number. As with the title, the videoGroup count overrides the videos count
                // when both are positive.
                if (position == 1) {
                    tab.removeBadge();
                    if (detail.getVideos() != null && detail.getVideos().getCountVideo() > 0) {
                        tab.getOrCreateBadge().setNumber(detail.getVideos().getCountVideo());
                    }
                    if (detail.getVideoGroup() != null && detail.getVideoGroup().getCountVideo() > 0) {
                        tab.getOrCreateBadge().setNumber(detail.getVideoGroup().getCountVideo());
                    }
                }
            }
        });
        tabLayoutMediator.attach();
    }

    /**
     * Toggles the favourite on the server. Offline, it only shows the no-internet notice.
     * Otherwise it opens the progress dialog, which FavoriteObserver dismisses. The request asks
     * for the opposite of the current flag, and the local flag flips only after the server agrees.
     */
    public void checkAddOrDeleteFavorite(AnimeDetailActionButtonsView.Callback callback) {
        if (!ApplicationUtil.isOnline(getContext())) {
            InternetUtil.showNoInternet(getContext());
            return;
        }
        dialogProgress.show();
        TaskTvSeriesAddFavorite taskTvSeriesAddFavorite = new TaskTvSeriesAddFavorite(new RequestTvSeriesAddFavorite(detail.getId(), !detail.isFavorite()));
        getCompositeDisposable().add(taskTvSeriesAddFavorite.start(new FavoriteObserver(this, taskTvSeriesAddFavorite, callback)));
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_anime_detail;
    }

    @Override
    public void logScreenView() {
    }

    @Override
    public void scrollToTop() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is not null-checked, so this fragment must be created through newInstance
        // or given the same argument key.
        this.detail = (TvSeriesDetail) getArguments().getSerializable("TvSeriesDetail");
        try {
            setHasOptionsMenu(true);
        } catch (Throwable throwable) {
            Log.e(throwable);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is stored and share is hidden at first. It appears only after the app bar
        // collapses far enough.
        inflater.inflate(R.menu.menu_detail, menu);
        this.menu = menu;
        showActionBar(false); // Default hide action bar
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void initToolbar() {
        // The fragment's own toolbar becomes the activity's action bar. getSupportActionBar is
        // then dereferenced without a check.
        getBaseFragmentActivity().setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getBaseFragmentActivity().getSupportActionBar();
        final String title = detail.getTitle();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Makes the expanded-state reset run once after each time the bar leaves the collapsed
            // zone, not on every offset callback.
            boolean titleNeedsReset = true;
            // Stays -1 until the first offset callback. The total scroll range is captured then,
            // after the layout is measured.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    showActionBar(false);
                    ViewCompat.setElevation(mBinding.tabLayout, getResources().getDimension(core.sdk.R.dimen.toolbar_elevation_too_small));
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when the header is expanded down to minus the scroll
                // range when it is collapsed. For example, a range of 500 with an offset of -400
                // gives 100, which is at most 130, so the collapsed styling applies. An offset of
                // -300 gives 200, so the expanded branch runs.
                if (scrollRange + verticalOffset <= 130) {
                    showActionBar(true);
                    ViewCompat.setElevation(mBinding.tabLayout, getResources().getDimension(core.sdk.R.dimen.toolbar_elevation));
                    mBinding.collapsingToolbarLayout.setTitle(title);
                    titleNeedsReset = true;
                } else if (titleNeedsReset) {
                    showActionBar(false);
                    ViewCompat.setElevation(mBinding.tabLayout, getResources().getDimension(core.sdk.R.dimen.toolbar_elevation_too_small));
                    // Puts a blank title on the collapsing layout while the header is expanded, so
                    // the title shows only in the collapsed bar.
                    mBinding.collapsingToolbarLayout.setTitle(" ");
                    titleNeedsReset = false;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(getContext(), mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    /**
     * An ad-click event closes the ad-click dialog if it is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedAdEventBus(ClickedAdEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        if (dialogClickAd != null && dialogClickAd.isShowing()) {
            dialogClickAd.dismiss();
        }
    }

    /**
     * A tapped episode starts a play request only when the device is online. On a mobile
     * connection, while the setting isClickedWatchFirstTime is false, the data-cost warning is
     * shown and nothing plays. The progress dialog opened here is dismissed by
     * PlayEpisodeObserver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedEpisodeEventBus(ClickedEpisodeEventBus eventBus) {
        Log.i("onClickedEpisodeEventBus : " + eventBus);
        if (!ApplicationUtil.isOnline()) {
            InternetUtil.showNoInternet(getContext());
            return;
        }
        if (!MyApplication.getSettingApp().isClickedWatchFirstTime() && ApplicationUtil.isOnlineMobile(getContext())) {
            new DialogWarningDataCost(getContext()).show();
            return;
        }
        dialogProgress.show();
        // Stored before the request so the later last-position event can attribute progress to
        // this episode.
        clickedEpisode = eventBus.getEpisode();
        TaskTvSeriesPlay taskTvSeriesPlay = new TaskTvSeriesPlay(clickedEpisode.getId());
        getCompositeDisposable().add(taskTvSeriesPlay.start(new PlayEpisodeObserver(this, taskTvSeriesPlay, clickedEpisode)));
    }

    /**
     * The banner and the player dialog are released after the base class is destroyed. The dialog
     * is released only if it was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.adBannerViewBottom.onDestroy();
        if (dialogSelectPlayer != null) {
            dialogSelectPlayer.onDestroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Share is delegated to the detail model. Every item still falls through to the base
        // handler, and its result is returned.
        if (itemId == R.id.menuShare) {
            detail.shareAnime(getContext());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The bottom banner is paused and resumed together with the fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        mBinding.adBannerViewBottom.onPause();
    }

    /**
     * Records how far the user watched the last clicked episode. The local history map is updated
     * first and the views refresh. Then the same values go to the server, and AddHistoryObserver
     * only logs the reply. When no episode was clicked, the empty string is used as the episode
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerLastPositionEventBus(PlayerLastPositionEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        final String id = detail.getId();
        final String episodeId = clickedEpisode == null ? "" : clickedEpisode.getId();
        final long lastPosition = eventBus.getLastPosition();
        final long total = eventBus.getTotal();
        // update local data
        detail.getHistory().getMetadata().put(episodeId, String.format("%s/%s", lastPosition, total));
        // Only the episode page needs the new progress. A RefreshEpisodeEventBus is also posted
        // for each episode page found.
        for (Fragment fragment : fragments) {
            if (fragment instanceof PagerEpisodeAnimeFragment) {
                PagerEpisodeAnimeFragment episodeAnimeFragment = (PagerEpisodeAnimeFragment) fragment;
                episodeAnimeFragment.notifyDataSetChanged();
                EventBus.getDefault().post(new RefreshEpisodeEventBus());
            }
        }
        // Sends the updated detail to other subscribers of AnimeHistoryEventBus before the server
        // call finishes.
        EventBus.getDefault().post(new AnimeHistoryEventBus(detail)); // Force refresh history
        // send data to sever
        TaskTvSeriesAddHistory taskTvSeriesAddHistory = new TaskTvSeriesAddHistory(new RequestTvSeriesAddHistory(
                id, true, episodeId, lastPosition, total));
        getCompositeDisposable().add(taskTvSeriesAddHistory.start(new AddHistoryObserver(this, taskTvSeriesAddHistory)));
    }

    /**
     * Confirms a submitted report with an info toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportMovixSubmitEventBus(ReportMovixSubmitEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        Toasty.info(getContext(), R.string.msg_after_submitted_report_movix).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.adBannerViewBottom.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TranslucentBarManager translucentBarManager = new TranslucentBarManager(this);
        translucentBarManager.transparent(this, view, R.color.colorPrimaryDark);
    }

    private void setBackgroundColor() {
    }

    /**
     * Draws the initial data before the network load, so the screen shows the passed-in detail at
     * once. The related page starts empty until LoadDetailObserver refreshes it.
     */
    @Override
    public void setupUI() {
        setBackgroundColor();
        updateUI(null);

        mBinding.back.setOnClickListener(v -> getActivity().onBackPressed());
        loadData(false);
    }
}
