/*
 * Shows a group of series as a vertical list through showListVertical. It uses the same row
 * binding as the horizontal holder, so only the list direction differs.
 */
package com.fb.a.ui.adapter.holder;

import androidx.fragment.app.Fragment;

import com.facebook.workchat.databinding.ItemAnimeHorizontalViewBinding;
import com.fb.a.network.model.TvSeriesGroupDetail;

import core.sdk.base.BaseViewHolder;

public class AnimeVerticalViewHolder extends BaseViewHolder<Fragment, ItemAnimeHorizontalViewBinding, TvSeriesGroupDetail> {

    public AnimeVerticalViewHolder(Fragment fragment, ItemAnimeHorizontalViewBinding itemAnimeHorizontalViewBinding) {
        super(fragment, itemAnimeHorizontalViewBinding);
    }

    @Override
    public void bind(TvSeriesGroupDetail item) {
        super.bind(item);
        mBinding.recyclerAnimeView.showListVertical(fragment, item);
    }

}
