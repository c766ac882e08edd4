/*
 * Hosts the favorite, share and more buttons of a series detail screen. setupUI must run after
 * inflation and before any tap. It stores the detail, wires each button to a handler that captures
 * the same detail and fragment, and paints the favorite state. A favorite tap asks the fragment to
 * add or delete the favorite. Its completion callback shows a snackbar and repaints the button
 * from the stored detail's isFavorite flag.
 */
package com.fb.a.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.LayoutDetailAnimeActionButtonsBinding;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.ui.fragments.DetailAnimeFragment;
import com.fb.a.ui.fragments.MoreActionsAnimeFragment;

import core.sdk.widget.MySnackBar;

import javax.annotation.Nonnull;

public class AnimeDetailActionButtonsView extends FrameLayout {

    /**
     * Every constructor inflates this, so it is non-null once construction ends.
     */
    private LayoutDetailAnimeActionButtonsBinding binding;
    /**
     * This stays null until setupUI runs, and updateFavoriteButton dereferences it, so that method
     * must not run earlier.
     */
    private TvSeriesDetail detail;

    public AnimeDetailActionButtonsView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    /**
     * Icon and label switch on the same flag: true gives the filled icon and the favorited text,
     * false the outline icon and the plain favorite text.
     */
    private void updateFavoriteButton() {
        binding.favorite.setIcon(detail.isFavorite() ? R.drawable.ic_favorite_white_24dp : R.drawable.ic_favorite_border_white_24dp);
        binding.favorite.setLabel(detail.isFavorite() ? core.sdk.R.string.favorited : core.sdk.R.string.favorite);
    }

    private void inflateBinding() {
        binding = LayoutDetailAnimeActionButtonsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void onFavoriteChecked(TvSeriesDetail oldData, TvSeriesDetail detail) {
        this.detail = oldData;
        // A true flag selects the added-to-favorite message, and false selects the removed one.
        final int message = this.detail.isFavorite() ? core.sdk.R.string.added_to_favorite : core.sdk.R.string.removed_from_favorite;
        MySnackBar.builder(this)
                .setText(message)
                .success()
                .show();
        updateFavoriteButton();
    }

    private void onFavoriteClicked(DetailAnimeFragment fragment, TvSeriesDetail oldData, View view) {
        // The fragment performs the add or delete and reports back through a callback. The lambda
        // forwards both the captured oldData and the detail the fragment hands it.
        fragment.checkAddOrDeleteFavorite((detail) -> onFavoriteChecked(oldData, detail));
    }

    private void onShareClicked(TvSeriesDetail detail, View view) {
        detail.shareAnime(getContext());
    }

    private static void onMoreClicked(TvSeriesDetail detail, DetailAnimeFragment fragment, View view) {
        // The more-actions sheet is opened in the fragment's child fragment manager under a fixed
        // tag.
        MoreActionsAnimeFragment
                .newInstance(detail)
                .show(fragment.getChildFragmentManager(), "MoreActions");
    }

    public void setupUI(@Nonnull DetailAnimeFragment fragment, @NonNull final TvSeriesDetail oldData) {
        this.detail = oldData;
        binding.favorite.setOnClickListener(v -> onFavoriteClicked(fragment, oldData, v));
        binding.share.setOnClickListener(v -> onShareClicked(oldData, v));
        binding.more.setOnClickListener(v -> onMoreClicked(oldData, fragment, v));
        updateFavoriteButton();
    }

    public AnimeDetailActionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public AnimeDetailActionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    public interface Callback {
        void updateButton(TvSeriesDetail model);
    }
}
