/*
 * Binds one Movix to the compact card, passing the small height dimension and the fragment's child
 * FragmentManager to the itemMovix view, and opens the movie's detail screen when the card is
 * tapped.
 */
package com.fb.m.ui.adapter.holder;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ItemMovixSmallBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;

import core.sdk.base.BaseViewHolder;

public class MovixSmallHolder extends BaseViewHolder<BaseFragment, ItemMovixSmallBinding, Movix> {

    public MovixSmallHolder(BaseFragment fragment, ItemMovixSmallBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void bind(Movix item) {
        super.bind(item);
        mBinding.itemMovix.bind(fragment.getChildFragmentManager(), item, R.dimen.movix_height_small);
        mBinding.getRoot().setOnClickListener(v -> ActivityHelper.openDetail(mContext, item));
    }

}
