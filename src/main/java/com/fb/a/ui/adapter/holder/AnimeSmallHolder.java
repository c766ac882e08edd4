/*
 * Shows one series as a small card, and opens that series' detail screen when the card is tapped.
 */
package com.fb.a.ui.adapter.holder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.workchat.databinding.ItemAnimeSmallBinding;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.ui.activities.DetailAnimeActivity;

import core.sdk.base.BaseViewHolder;

public class AnimeSmallHolder extends BaseViewHolder<Fragment, ItemAnimeSmallBinding, TvSeriesDetail> {

    public AnimeSmallHolder(Fragment fragment, ItemAnimeSmallBinding itemAnimeSmallBinding) {
        super(fragment, itemAnimeSmallBinding);
    }

    @Override
    public void bind(TvSeriesDetail item) {
        // The card view is given the fragment's child fragment manager, so anything it creates is
        // owned by this fragment.
        mBinding.item.bind(fragment.getChildFragmentManager(), item);
        mBinding.getRoot().setOnClickListener(null);
        // The listener is set again on every bind and captures the current item, so a recycled row
        // opens the series it shows now.
        mBinding.getRoot().setOnClickListener(v -> DetailAnimeActivity.start(mContext, item));
    }


}
