/*
 * Shows one trailer thumbnail and opens it in a TrailerFragment dialog. Both the whole row and its
 * play button trigger the dialog, and both go through the same playTrailer method.
 */
package com.fb.m.ui.adapter.holder;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ItemTrailerBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Trailer;
import com.fb.m.ui.fragments.TrailerFragment;
import com.fb.m.utils.DownloadImageViewUtil;

import core.sdk.base.BaseViewHolder;

public class TrailerHolder extends BaseViewHolder<BaseFragment, ItemTrailerBinding, Trailer> {

    public TrailerHolder(BaseFragment fragment, ItemTrailerBinding binding) {
        super(fragment, binding);
    }

    /**
     * Reads the inherited item field rather than a captured argument, so the trailer opened is
     * whatever that field holds at click time. The dialog is shown on the fragment's own fragment
     * manager and tagged with the class's simple name.
     */
    private void playTrailer() {
        TrailerFragment.newInstance(item).show(fragment.getFragmentManager(), TrailerFragment.class.getSimpleName());
    }

    @Override
    public void bind(Trailer item) {
        super.bind(item);
        // The thumbnail is sized by the small width dimension, while the movie rows use the height
        // dimension.
        DownloadImageViewUtil.executeImageViewPosterImages(mBinding.image, item.getImage(), R.dimen.movix_width_small);
        mBinding.getRoot().setOnClickListener(v -> playTrailer());
        mBinding.play.setOnClickListener(v -> playTrailer());
    }
}
