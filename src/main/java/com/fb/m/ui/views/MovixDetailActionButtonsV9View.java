/*
 * Action button row for a detail screen, built on the V9 action layout. It has the same four
 * buttons and the same setupUI overloads for DetailV9Fragment and DetailV5Fragment as the V5
 * variant. Watch and more go through the given fragment, and share goes through Movix.shareMovix.
 * The favorite button hands the add or delete to the fragment, then shows a snackbar and refreshes
 * the icon from the Movix the fragment passes back. Unlike the V5 variant, the favorite button
 * changes only its icon resource and sets no label.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.LayoutDetailActionButtonsV9Binding;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.fragments.DetailV5Fragment;
import com.fb.m.ui.fragments.DetailV9Fragment;
import com.fb.m.ui.fragments.MoreActionsFragment;

import core.logger.Log;
import core.sdk.ad.view.AdBannerView;
import core.sdk.widget.MySnackBar;

import javax.annotation.Nonnull;

public class MovixDetailActionButtonsV9View extends FrameLayout {

    private LayoutDetailActionButtonsV9Binding binding;

    public MovixDetailActionButtonsV9View(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public MovixDetailActionButtonsV9View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MovixDetailActionButtonsV9View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        binding = LayoutDetailActionButtonsV9Binding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Picks the filled heart for a favorite and the outlined heart otherwise; the flag is read at
     * call time, so the icon lags until this method runs again.
     */
    private void updateFavoriteIcon(Movix movix) {
        Log.i("isFavorite : " + movix.isFavorite());
        binding.favorite.setIconResource(movix.isFavorite() ? R.drawable.ic_favorite_white_24dp : R.drawable.ic_favorite_border_white_24dp);
    }

    //region Common helper
    private static void playFromV9(DetailV9Fragment fragment, Movix movix, View view) {
        fragment.play(movix);
    }

    /**
     * Callback target for DetailV9Fragment.checkAddOrDeleteFavorite. Both the message and the icon
     * come from the Movix handed back, not from the one captured in setupUI.
     */
    private void onFavoriteToggledV9(Movix movix) {
        // Tell the user about the new favorite state
        @StringRes int resId = movix.isFavorite() ? core.sdk.R.string.added_to_favorite : core.sdk.R.string.removed_from_favorite;
        MySnackBar.builder(this).setText(resId).success().show();

        updateFavoriteIcon(movix);
    }

    /**
     * Nothing changes on the click itself; the fragment decides when and whether the callback
     * runs.
     */
    private void onFavoriteClickV9(DetailV9Fragment fragment, View view) {
        // Let the fragment add or delete the favorite
        fragment.checkAddOrDeleteFavorite(this::onFavoriteToggledV9);
    }

    private void onShareClickV9(Movix movix, View view) {
        Log.i("Click share movix");
        movix.shareMovix(getContext());
    }

    /**
     * The sheet is created for the movie id and hosted in the fragment's child fragment manager,
     * with the class's simple name as its tag.
     */
    private static void showMoreActionsV9(Movix movix, DetailV9Fragment fragment, View view) {
        MoreActionsFragment
                .newInstance(movix.getId())
                .show(fragment.getChildFragmentManager(), MoreActionsFragment.class.getSimpleName());
    }
    //endregion

    //region Common helper
    private static void playFromV5(DetailV5Fragment fragment, Movix movix, View view) {
        fragment.play(movix);
    }

    /**
     * Same as onFavoriteToggledV9, for callbacks coming from DetailV5Fragment.
     */
    private void onFavoriteToggledV5(Movix movix) {
        // Tell the user about the new favorite state
        @StringRes int resId = movix.isFavorite() ? core.sdk.R.string.added_to_favorite : core.sdk.R.string.removed_from_favorite;
        MySnackBar.builder(this).setText(resId).success().show();
        updateFavoriteIcon(movix);
    }

    private void onFavoriteClickV5(DetailV5Fragment fragment, View view) {
        // Let the fragment add or delete the favorite
        fragment.checkAddOrDeleteFavorite(this::onFavoriteToggledV5);
    }

    private void onShareClickV5(Movix movix, View view) {
        Log.i("Click share movix");
        movix.shareMovix(getContext());
    }

    private static void showMoreActionsV5(Movix movix, DetailV5Fragment fragment, View view) {
        MoreActionsFragment
                .newInstance(movix.getId())
                .show(fragment.getChildFragmentManager(), MoreActionsFragment.class.getSimpleName());
    }
    //endregion

    public void setupUI(@Nonnull DetailV9Fragment fragment, @NonNull Movix movix, @Nonnull AdBannerView mAdView) {
        // Hide the watch button during store review
        if (Config.getInstance().getApp().isGoogleReview()) {
            // Hidden only; no branch makes the button visible again, so a view that was hidden
            // stays hidden on a later setupUI call.
            binding.watch.setVisibility(GONE);
        }

        // Each setOnClickListener call replaces the previous listener, so rebinding with a new
        // fragment or movix takes effect fully.
        binding.watch.setOnClickListener(v -> playFromV9(fragment, movix, v));
        binding.favorite.setOnClickListener(v -> onFavoriteClickV9(fragment, v));
        binding.share.setOnClickListener(v -> onShareClickV9(movix, v));
        binding.more.setOnClickListener(v -> showMoreActionsV9(movix, fragment, v));

        // Refresh state of buttons
        updateFavoriteIcon(movix);
    }

    /**
     * Java picks this overload by the static type of the fragment argument; apart from the
     * fragment type it wires the buttons like the V9 overload.
     */
    public void setupUI(@Nonnull DetailV5Fragment fragment,
                        @NonNull Movix movix,
                        @Nonnull AdBannerView mAdView) {
        // Hide the watch button during store review
        if (Config.getInstance().getApp().isGoogleReview()) {
            binding.watch.setVisibility(GONE);
        }

        binding.watch.setOnClickListener(v -> playFromV5(fragment, movix, v));
        binding.favorite.setOnClickListener(v -> onFavoriteClickV5(fragment, v));
        binding.share.setOnClickListener(v -> onShareClickV5(movix, v));
        binding.more.setOnClickListener(v -> showMoreActionsV5(movix, fragment, v));

        // Refresh state of buttons
        updateFavoriteIcon(movix);
    }

    public interface Callback {
        void updateButton(Movix movix);
    }
}
