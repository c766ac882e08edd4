/*
 * Binds one genre group of series into the row's GenreAnimeView, passing the group together with a
 * fixed 0L and a click callback.
 */
package com.fb.a.ui.adapter.holder;

import androidx.fragment.app.Fragment;

import com.facebook.workchat.databinding.ItemAnimeGenreViewBinding;
import com.fb.a.network.model.TvSeriesGroupGenre;
import com.fb.a.ui.views.GenreAnimeView;

import core.sdk.base.BaseViewHolder;

public class AnimeGroupViewHolder extends BaseViewHolder<Fragment, ItemAnimeGenreViewBinding, TvSeriesGroupGenre> {

    public AnimeGroupViewHolder(Fragment fragment, ItemAnimeGenreViewBinding itemAnimeGenreViewBinding) {
        super(fragment, itemAnimeGenreViewBinding);
    }

    @Override
    public void bind(TvSeriesGroupGenre item) {
        super.bind(item);
        // The view is given the whole group in a single call, and the callback passed here has an
        // empty body.
        mBinding.view.updateUI(item, 0L, new GenreAnimeView.Callback() {
            @Override
            public void onItemClicked(Object item) {

            }
        });
    }
}
