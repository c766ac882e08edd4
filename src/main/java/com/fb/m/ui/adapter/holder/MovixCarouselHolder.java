/*
 * Binds one Movix to a carousel card, sized with the same big height dimension as the large card
 * and given the fragment's child FragmentManager; tapping the card opens the movie's detail screen
 * through ActivityHelper.
 */
package com.fb.m.ui.adapter.holder;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ItemMovixCarouselBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;

import core.sdk.base.BaseViewHolder;

public class MovixCarouselHolder extends BaseViewHolder<BaseFragment, ItemMovixCarouselBinding, Movix> {

    public MovixCarouselHolder(BaseFragment fragment, ItemMovixCarouselBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void bind(Movix item) {
        super.bind(item);
        mBinding.itemMovix.bind(fragment.getChildFragmentManager(), item, R.dimen.movix_height_big);
        mBinding.getRoot().setOnClickListener(v -> ActivityHelper.openDetail(mContext, item));
    }

}
