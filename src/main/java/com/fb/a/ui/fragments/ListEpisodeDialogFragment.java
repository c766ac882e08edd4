/*
 * Shows the episodes of one episode group of a series in a bottom sheet that opens fully expanded,
 * with a banner ad at the bottom. Both the series and the group travel as serializable arguments,
 * and setupUI hands them to the episode pager. When a RefreshEpisodeEventBus event arrives, the
 * pager is told to redraw.
 */
package com.fb.a.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.workchat.databinding.FragmentAnimeListEpisodeBinding;
import com.fb.a.eventbus.RefreshEpisodeEventBus;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.network.model.TvSeriesEpisodeGroup;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.network.model.Config;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tiles.R;

import core.logger.Log;
import core.sdk.base.BaseBottomSheetDialogFragment;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ListEpisodeDialogFragment extends BaseBottomSheetDialogFragment<FragmentAnimeListEpisodeBinding> {

    /**
     * setupUI reads both arguments, so neither may be null.
     */
    public static ListEpisodeDialogFragment newInstance(@Nonnull TvSeriesDetail tvSeriesDetail, @Nonnull TvSeriesEpisodeGroup tvSeriesEpisodeGroup) {
        ListEpisodeDialogFragment fragment = new ListEpisodeDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("TvSeriesEpisodeGroup", tvSeriesEpisodeGroup);
        args.putSerializable("TvSeriesDetail", tvSeriesDetail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread, so the pager can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEpisodeEventBus(RefreshEpisodeEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        // This only asks the pager to rebind what it shows. No data is fetched here.
        binding.episodePager.notifyDataSetChanged();
    }

    @Override
    public void loadAds() {
        // The banner goes into the bottom container, using the ad places held by Config.
        AdPlaceBilling.loadBottomAd(getContext(), binding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    @Override
    protected int layoutId() {
        // The layout id is written in full because the imported R belongs to another package, the
        // one used below for the bottom sheet id.
        return com.facebook.workchat.R.layout.fragment_anime_list_episode;
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The show listener runs once the dialog appears. It moves the sheet straight to the
        // expanded state instead of its default height.
        this.getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The sheet's container view is looked up by its design_bottom_sheet id through
                // the imported R, and its behavior is then set to expanded.
                BottomSheetBehavior.from(((BottomSheetDialog)dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    public void setupUI() {
        TvSeriesDetail tvSeriesDetail = (TvSeriesDetail) getArguments().getSerializable("TvSeriesDetail");
        TvSeriesEpisodeGroup tvSeriesEpisodeGroup = (TvSeriesEpisodeGroup) getArguments().getSerializable("TvSeriesEpisodeGroup");
        binding.title.setText(tvSeriesEpisodeGroup.getLabel());
        // The pager is given this fragment along with the series and the group, which lets it
        // build its pages for that group.
        binding.episodePager.setupUI(this, tvSeriesDetail, tvSeriesEpisodeGroup);
    }


}
