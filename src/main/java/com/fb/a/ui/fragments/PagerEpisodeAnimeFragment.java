/*
 * View pager page listing a series' episodes, with a row of chips for episode groups. newInstance
 * stores the series and title as arguments. setupUI reads the series, sets up the episode pager,
 * then builds one chip per non-null episode group. Tapping a chip passes the series and that group
 * to ActivityHelperAnime.clickOnEpisodeGroup with the child fragment manager. notifyDataSetChanged
 * lets callers refresh the episode pager once setupUI has bound it.
 */
package com.fb.a.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimePagerEpisodeBinding;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.network.model.TvSeriesEpisodeGroup;
import com.fb.a.network.model.TvSeriesEpisodeGroupSection;
import com.fb.a.ui.activities.ActivityHelperAnime;
import com.google.android.material.chip.Chip;

import core.sdk.base.BaseViewPagerFragment;
import core.sdk.databinding.ChipActionOutlineBinding;

import java.util.Iterator;

import javax.annotation.Nonnull;

public class PagerEpisodeAnimeFragment extends BaseViewPagerFragment<FragmentAnimePagerEpisodeBinding> {
  public static PagerEpisodeAnimeFragment newInstance(@Nonnull TvSeriesDetail seriesDetail, @NonNull String title) {
    PagerEpisodeAnimeFragment fragment = new PagerEpisodeAnimeFragment();
    Bundle args = new Bundle();
    args.putSerializable("TvSeriesDetail", seriesDetail);
    args.putString("extra_title", title);
    fragment.setArguments(args);
    return fragment;
  }

  public void notifyDataSetChanged() {
    mBinding.episodePager.notifyDataSetChanged();
  }

  @Override
  public void logScreenView() {

  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_anime_pager_episode;
  }

  @Override
  public void setupUI() {
    TvSeriesDetail seriesDetail = (TvSeriesDetail) getArguments().getSerializable("TvSeriesDetail");

    mBinding.episodePager.setupUI(this, seriesDetail);

    createEpisodeGroup(seriesDetail);
  }

  private void createEpisodeGroup(@NonNull TvSeriesDetail seriesDetail) {
    // Chips are cleared first, so a repeated call rebuilds the row instead of adding duplicates.
    mBinding.chipGroup.removeAllViews();
    TvSeriesEpisodeGroupSection videoGroup = (seriesDetail.getVideoGroup());

    if (videoGroup != null && videoGroup.getGroups() != null) {
      for (Iterator<TvSeriesEpisodeGroup> iterator = videoGroup.getGroups().iterator(); iterator.hasNext(); ) {
        TvSeriesEpisodeGroup episodeGroup = iterator.next();
        // Null entries are skipped and produce no chip.
        if (episodeGroup != null) {
          Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
          chip.setText(episodeGroup.getLabel());
          // A fixed minimum width keeps chips with short labels the same width.
          chip.setMinWidth(getResources().getDimensionPixelSize(R.dimen.episode_group_width));
          chip.setOnClickListener(v -> ActivityHelperAnime.clickOnEpisodeGroup(getChildFragmentManager(), seriesDetail, episodeGroup));
          mBinding.chipGroup.addView(chip);
        }
      }
    }
    // The row is hidden when no chip was added, for example with a null section, a null list or
    // only null entries. With 4 non-null groups, it shows 4 chips.
    mBinding.chipGroup.setVisibility(mBinding.chipGroup.getChildCount() == 0 ? View.GONE : View.VISIBLE);
  }
}
