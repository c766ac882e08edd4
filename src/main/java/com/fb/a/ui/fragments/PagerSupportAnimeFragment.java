/*
 * View pager page listing promote banners from the app config. setupUI builds a PromoteAdapter,
 * attaches it to the recycler view and fills it with the banners of the current Config's promote
 * data.
 */
package com.fb.a.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimePagerSupportBinding;
import com.fb.m.network.model.Config;

import core.sdk.base.BaseViewPagerFragment;
import core.sdk.network.model.Promote;
import core.sdk.ui.adapter.PromoteAdapter;

public class PagerSupportAnimeFragment extends BaseViewPagerFragment<FragmentAnimePagerSupportBinding> {

  private       PromoteAdapter adapter         = null;

  public static PagerSupportAnimeFragment newInstance(@NonNull String title) {
    PagerSupportAnimeFragment fragment = new PagerSupportAnimeFragment();
    Bundle args = new Bundle();
    args.putString("extra_title", title);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void logScreenView() {

  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_anime_pager_support;
  }

  @Override
  public void setupUI() {
    // Read once at setup, so later config changes do not update this page. Config must already
    // hold promote data, because its banners are read below.
    Promote promote = Config.getInstance().getPromote();

    adapter = new PromoteAdapter(this, 0);
    mBinding.layoutRecyclerView.setupUI(false);
    mBinding.layoutRecyclerView.setAdapter(adapter);
    // The adapter is attached while empty, and refresh then fills it with the banner list.
    adapter.refresh(promote.getBanners());
  }

}
