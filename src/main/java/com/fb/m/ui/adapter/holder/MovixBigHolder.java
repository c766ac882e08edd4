/*
 * Binds one Movix to the large card: the shared itemMovix view gets the fragment's child
 * FragmentManager, the movie and the big height dimension, and tapping the card opens that movie's
 * detail screen.
 */
package com.fb.m.ui.adapter.holder;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ItemMovixBigBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;

import core.sdk.base.BaseViewHolder;

public class MovixBigHolder extends BaseViewHolder<BaseFragment, ItemMovixBigBinding, Movix> {

    public MovixBigHolder(BaseFragment fragment, ItemMovixBigBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void bind(Movix item) {
        super.bind(item);
        mBinding.itemMovix.bind(fragment.getChildFragmentManager(), item, R.dimen.movix_height_big);
        mBinding.getRoot().setOnClickListener(v -> ActivityHelper.openDetail(mContext, item));
    }

}
