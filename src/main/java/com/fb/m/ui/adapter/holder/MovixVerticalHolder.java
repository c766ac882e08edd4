/*
 * Binds one Movix to a vertical list row: the poster, the HTML title with year, an optional
 * quality badge, release and runtime labels, and a tap that opens the detail screen. bind calls
 * the base bind first and then sets every view from the item, so a recycled row keeps no text from
 * its previous item.
 */
package com.fb.m.ui.adapter.holder;

import android.text.TextUtils;
import android.view.View;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ItemMovixVerticalBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;

import core.sdk.base.BaseViewHolder;

public class MovixVerticalHolder extends BaseViewHolder<BaseFragment, ItemMovixVerticalBinding, Movix> {

    public MovixVerticalHolder(BaseFragment fragment, ItemMovixVerticalBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void bind(Movix item) {
        super.bind(item);
        item.executeImageViewPosterImages(mBinding.image, R.dimen.movix_height_small);
        mBinding.title.setText(item.getTitleWithYearInHtml());

        // A null or empty quality hides the badge with GONE, so it takes no space. The else branch
        // matters because a recycled row may still be showing the last item's badge.
        if (!TextUtils.isEmpty(item.getQuality())) {
            mBinding.quality.setText(item.getQuality());
            mBinding.quality.setVisibility(View.VISIBLE);
        } else {
            mBinding.quality.setVisibility(View.GONE);
        }

        // A year of -1 shows as "N/A". Any other value, such as 2019, is turned into text and
        // joined after the localized released label with " : ".
        String year = item.getYear() == -1 ? "N/A" : String.valueOf(item.getYear());
        String textRelease = mContext.getString(R.string.released) + " : " + year;
        // The runtime is appended exactly as getRuntime returns it, with no formatting.
        String textDuration = mContext.getString(R.string.duration) + " : " + item.getRuntime();
        mBinding.release.setText(textRelease);
        mBinding.duration.setText(textDuration);
        mBinding.getRoot().setOnClickListener(v -> ActivityHelper.openDetail(mContext, item));
    }
}
