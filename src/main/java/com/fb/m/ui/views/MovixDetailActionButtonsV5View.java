/*
 * Row of watch, favorite, share and more buttons on a detail screen, with one setupUI overload for
 * DetailV9Fragment and one for DetailV5Fragment. Each overload wires the four buttons to helpers
 * that work through that fragment. Watch plays through the fragment. Favorite asks the fragment to
 * add or delete the movie and then receives the updated Movix in a callback. Share goes through
 * Movix.shareMovix, and more opens MoreActionsFragment. The favorite icon and label follow
 * movix.isFavorite() at the moment updateFavoriteState runs, so the Movix passed to setupUI must
 * already carry its favorite flag.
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
import com.facebook.workchat.databinding.LayoutDetailActionButtonsBinding;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.fragments.DetailV5Fragment;
import com.fb.m.ui.fragments.DetailV9Fragment;
import com.fb.m.ui.fragments.MoreActionsFragment;

import core.logger.Log;
import core.sdk.ad.view.AdBannerView;
import core.sdk.widget.MySnackBar;

import javax.annotation.Nonnull;

public class MovixDetailActionButtonsV5View extends FrameLayout {

    public interface Callback {
        void updateButton(Movix movix);
    }

    private LayoutDetailActionButtonsBinding binding;

    public MovixDetailActionButtonsV5View(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public MovixDetailActionButtonsV5View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MovixDetailActionButtonsV5View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        binding = LayoutDetailActionButtonsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Icon and label switch on the same flag: a favorite gets the filled heart and the "favorited"
     * label, anything else gets the outlined heart and the "favorite" label.
     */
    private void updateFavoriteState(Movix movix) {
        Log.i("isFavorite : " + movix.isFavorite());
        binding.favorite.setIcon(movix.isFavorite() ? R.drawable.ic_favorite_white_24dp : R.drawable.ic_favorite_border_white_24dp);
        binding.favorite.setLabel(movix.isFavorite() ? core.sdk.R.string.favorited : core.sdk.R.string.favorite);
    }

    //region Common helper
    private static void playFromV9(DetailV9Fragment fragment, Movix movix, View view) {
        fragment.play(movix);
    }

    /**
     * Runs as the callback from checkAddOrDeleteFavorite. The Movix it receives decides both the
     * snackbar message and the button state, so the two always agree.
     */
    private void onFavoriteToggledV9(Movix movix) {
        // Tell the user about the new favorite state
        @StringRes int resId = movix.isFavorite() ? core.sdk.R.string.added_to_favorite : core.sdk.R.string.removed_from_favorite;
        MySnackBar.builder(this).setText(resId).success().show();
        updateFavoriteState(movix);
    }

    /**
     * The click itself changes nothing here; the button updates only when the fragment invokes the
     * callback.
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
     * The dialog is built for this movie's id and shown in the fragment's child fragment manager,
     * tagged with MoreActionsFragment's simple class name.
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
     * Same flow as onFavoriteToggledV9, for callbacks that come from DetailV5Fragment.
     */
    private void onFavoriteToggledV5(Movix movix) {
        // Tell the user about the new favorite state
        @StringRes int resId = movix.isFavorite() ? core.sdk.R.string.added_to_favorite : core.sdk.R.string.removed_from_favorite;
        MySnackBar.builder(this).setText(resId).success().show();
        updateFavoriteState(movix);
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

    public void setupUI(@Nonnull DetailV9Fragment fragment,
                        @NonNull Movix movix,
                        @Nonnull AdBannerView mAdView) {
        // Hide the watch button during store review
        if (Config.getInstance().getApp().isGoogleReview()) {
            // The watch button is only ever hidden here and never set visible again, so once
            // hidden it stays hidden across later setupUI calls.
            binding.watch.setVisibility(GONE);
        }

        // setOnClickListener replaces any earlier listener, so calling setupUI again rebinds all
        // four buttons to the new fragment and movix.
        binding.watch.setOnClickListener(v -> playFromV9(fragment, movix, v));
        binding.favorite.setOnClickListener(v -> onFavoriteClickV9(fragment, v));
        binding.share.setOnClickListener(v -> onShareClickV9(movix, v));
        binding.more.setOnClickListener(v -> showMoreActionsV9(movix, fragment, v));

        // Refresh state of buttons
        updateFavoriteState(movix);
    }

    /**
     * Java picks this overload over the V9 one by the static type of the fragment argument; the
     * wiring is otherwise the same.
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
        updateFavoriteState(movix);
    }
}
