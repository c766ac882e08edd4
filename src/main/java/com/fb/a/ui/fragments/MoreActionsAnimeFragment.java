package com.fb.a.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.DialogMoreActionsBinding;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.m.ui.fragments.MoreActionsFragment;

import core.sdk.base.BaseBottomSheetDialogFragment;

import javax.annotation.Nonnull;

/**
 * Bottom sheet of extra actions for one series. Reports are for movies only, so only "share to
 * calendar" is offered.
 */
public class MoreActionsAnimeFragment extends BaseBottomSheetDialogFragment<DialogMoreActionsBinding> {

    public static MoreActionsAnimeFragment newInstance(@Nonnull TvSeriesDetail detail) {
        MoreActionsAnimeFragment fragment = new MoreActionsAnimeFragment();
        Bundle args = new Bundle();
        args.putSerializable(TvSeriesDetail.EXTRA, detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupUI() {
        final TvSeriesDetail detail = (TvSeriesDetail) getArguments().getSerializable(TvSeriesDetail.EXTRA);
        binding.report.setVisibility(View.GONE);
        // An all-day yearly event starting now, titled with the series and its share link.
        binding.shareToCalendar.setOnClickListener(v -> MoreActionsFragment.shareToCalendar(this, detail.getTitle() + "\n\n" + detail.getLinkShare()));
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_more_actions;
    }

    @Override
    public void loadAds() {
    }

    @Override
    protected void logScreenView() {
    }
}
