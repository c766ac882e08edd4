/*
 * View pager page that shows the details of one series. newInstance stores the series and page
 * title as arguments. setupUI reads the series back from those arguments and hands it to the
 * detail view.
 */
package com.fb.a.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimePagerDetailBinding;
import com.fb.a.network.model.TvSeriesDetail;

import core.sdk.base.BaseViewPagerFragment;

import javax.annotation.Nonnull;

public class PagerDetailAnimeFragment extends BaseViewPagerFragment<FragmentAnimePagerDetailBinding> {

  public static PagerDetailAnimeFragment newInstance(@Nonnull TvSeriesDetail seriesDetail, @NonNull String title) {
    PagerDetailAnimeFragment fragment = new PagerDetailAnimeFragment();
    Bundle args = new Bundle();
    args.putSerializable("TvSeriesDetail", seriesDetail);
    args.putString("extra_title", title);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void logScreenView() {

  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_anime_pager_detail;
  }

  @Override
  public void setupUI() {
    // getArguments returns null unless the fragment was created through newInstance, so this page
    // must be built that way.
    TvSeriesDetail seriesDetail = (TvSeriesDetail) getArguments().getSerializable("TvSeriesDetail");
    mBinding.detail.setupUI(seriesDetail);
  }

}
