/*
 * Shows a group of series as one horizontal list inside the row. The row's own recycler view does
 * the layout work in showListHorizontal, and it is given the hosting fragment and the group.
 */
package com.fb.a.ui.adapter.holder;

import androidx.fragment.app.Fragment;

import com.facebook.workchat.databinding.ItemAnimeHorizontalViewBinding;
import com.fb.a.network.model.TvSeriesGroupDetail;

import core.sdk.base.BaseViewHolder;

public class AnimeHorizontalViewHolder extends BaseViewHolder<Fragment, ItemAnimeHorizontalViewBinding, TvSeriesGroupDetail> {

    public AnimeHorizontalViewHolder(Fragment fragment, ItemAnimeHorizontalViewBinding itemAnimeHorizontalViewBinding) {
        super(fragment, itemAnimeHorizontalViewBinding);
    }

    @Override
    public void bind(TvSeriesGroupDetail item) {
        super.bind(item);
        mBinding.recyclerAnimeView.showListHorizontal(fragment, item);
    }

}
