/*
 * View pager page for one series group, with a list of its entries and a more button. newInstance
 * stores the group and title as arguments. setupUI wires the button to
 * ActivityHelperAnime.moreMovies and, only when the group has data, builds an AnimeAdapter over
 * that data.
 */
package com.fb.a.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimePagerListBinding;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.ui.activities.ActivityHelperAnime;
import com.fb.a.ui.adapter.AnimeAdapter;

import core.sdk.base.BaseViewPagerFragment;

import javax.annotation.Nonnull;

public class PagerListAnimeFragment extends BaseViewPagerFragment<FragmentAnimePagerListBinding> {

  private       AnimeAdapter adapter         = null;

  public static PagerListAnimeFragment newInstance(@Nonnull TvSeriesGroupDetail seriesGroupDetail, @NonNull String title) {
    PagerListAnimeFragment fragment = new PagerListAnimeFragment();
    Bundle args = new Bundle();
    args.putSerializable("TvSeriesGroupDetail", seriesGroupDetail);
    args.putString("extra_title", title);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void logScreenView() {

  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_anime_pager_list;
  }

  @Override
  public void setupUI() {
    TvSeriesGroupDetail seriesGroupDetail = (TvSeriesGroupDetail) getArguments().getSerializable("TvSeriesGroupDetail");

    // The listener is attached even when the group is null or empty, so the button still calls
    // moreMovies with that value.
    mBinding.btnMore.setOnClickListener(view -> ActivityHelperAnime.moreMovies(getContext(), seriesGroupDetail));

    // A missing or empty group leaves the recycler view without setup and without an adapter.
    if (seriesGroupDetail != null && seriesGroupDetail.getData() != null && seriesGroupDetail.getData().size() > 0) {
      adapter = new AnimeAdapter(this, seriesGroupDetail.getData());
      mBinding.layoutRecyclerView.setupUI(3, null);
      mBinding.layoutRecyclerView.setAdapter(adapter);
    }
  }

}
