/*
 * View pager page showing a list of series groups. newInstance stores the list, which may be null,
 * as a Serializable argument together with the title. setupUI reads the list back and, when it is
 * non-empty, attaches a RelatedVerticalAdapter with nested scrolling enabled.
 */
package com.fb.a.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimePagerMoreBinding;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.ui.adapter.RelatedVerticalAdapter;

import core.sdk.base.BaseViewPagerFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class PagerMoreAnimeFragment extends BaseViewPagerFragment<FragmentAnimePagerMoreBinding> {
  private static final String GROUP_DETAIL = "GROUP_DETAIL";

  private RelatedVerticalAdapter adapter;

  public static PagerMoreAnimeFragment newInstance(@Nullable List<TvSeriesGroupDetail> seriesDetails, @NonNull String title) {
    PagerMoreAnimeFragment fragment = new PagerMoreAnimeFragment();
    Bundle args = new Bundle();
    // The list must implement Serializable or this cast throws. setupUI later casts it back to
    // ArrayList, so callers should pass an ArrayList.
    args.putSerializable(GROUP_DETAIL, (Serializable) seriesDetails);
    args.putString("extra_title", title);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void logScreenView() {

  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_anime_pager_more;
  }

  @Override
  public void setupUI() {
    List<TvSeriesGroupDetail> seriesDetails = (ArrayList) getArguments().getSerializable(GROUP_DETAIL);

    // A null or empty list leaves the recycler view without setup or adapter.
    if (seriesDetails != null && seriesDetails.size() > 0) {
      adapter = new RelatedVerticalAdapter(this, seriesDetails);
      mBinding.layoutRecyclerView.setupUI(false, null);
      mBinding.layoutRecyclerView.setAdapter(adapter);
      mBinding.layoutRecyclerView.nestedScrollingEnabled(true);
    }
  }

}
