/*
 * Action button row for DetailFragment that keeps the favorite state itself. setupUI reads the
 * favorite flag from the local Realm record for this movie and creates the record when it is
 * missing. It then copies the flag onto the Movix before refreshing the buttons. The favorite
 * button toggles the state through Movix.doActionFavorite with no fragment callback. Watch, share
 * and more go through the fragment, Movix.shareMovix and MoreActionsFragment.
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
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.fragments.DetailFragment;
import com.fb.m.ui.fragments.MoreActionsFragment;

import core.logger.Log;
import core.sdk.ad.view.AdBannerView;
import core.sdk.realm.RealmDAO;
import core.sdk.widget.MySnackBar;

import javax.annotation.Nonnull;

public class MovixDetailActionButtonsView extends FrameLayout {

    private LayoutDetailActionButtonsBinding binding;

    public MovixDetailActionButtonsView(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public MovixDetailActionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MovixDetailActionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        binding = LayoutDetailActionButtonsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * A favorite gets the filled heart and the "favorited" label, anything else gets the outlined
     * heart and the "favorite" label.
     */
    private void updateFavoriteState(Movix movix) {
        Log.i("isFavorite : " + movix.isFavorite());
        binding.favorite.setIcon(movix.isFavorite() ? R.drawable.ic_favorite_white_24dp : R.drawable.ic_favorite_border_white_24dp);
        binding.favorite.setLabel(movix.isFavorite() ? core.sdk.R.string.favorited : core.sdk.R.string.favorite);
    }

    //region Common helper
    private static void playFromDetail(DetailFragment fragment, Movix movix, View view) {
        fragment.play(movix);
    }

    /**
     * The toggle runs first, and both the button refresh and the message choice read the flag
     * afterwards. E.g. a movie that was not a favorite ends with the filled heart and the "added
     * to favorite" message.
     */
    private void onFavoriteClick(Movix movix, View view) {
        Log.i("Click favorite movix");
        movix.doActionFavorite();
        updateFavoriteState(movix);

        // Tell the user about the new favorite state
        @StringRes int resId = movix.isFavorite() ? core.sdk.R.string.added_to_favorite : core.sdk.R.string.removed_from_favorite;
        MySnackBar.builder(this).setText(resId).success().show();
    }

    private void onShareClick(Movix movix, View view) {
        Log.i("Click share movix");
        movix.shareMovix(getContext());
    }

    private static void showMoreActions(Movix movix, DetailFragment fragment, View view) {
        MoreActionsFragment
                .newInstance(movix.getId())
                .show(fragment.getChildFragmentManager(), MoreActionsFragment.class.getSimpleName());
    }
    //endregion

    public void setupUI(@Nonnull DetailFragment fragment,
                        @NonNull Movix movix,
                        @Nonnull AdBannerView mAdView) {
        // Refresh state of favorite
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        // Looks up the record by movie id. When it is absent, a record built from the Movix is
        // saved and read back, so the next lines work on a stored record.
        MovixSearchRealm movixSearchRealm = dao.findById(movix.getId());
        if (movixSearchRealm == null) {
            MovixSearchRealm movixRealm = new MovixSearchRealm(movix);
            dao.saveOrUpdate(movixRealm);
            movixSearchRealm = dao.findById(movix.getId());
        }
        // The stored flag overrides whatever the Movix carried, so the button starts from the
        // persisted state.
        movix.setFavorite(movixSearchRealm.isFavorite());
        // The DAO is closed only after the flag has been copied onto the Movix, which no longer
        // depends on the Realm record.
        dao.close();

        // Hide the watch button during store review
        if (Config.getInstance().getApp().isGoogleReview()) {
            // Hidden only; nothing here makes the button visible again.
            binding.watch.setVisibility(GONE);
        }

        // Listeners capture this fragment and movix; calling setupUI again replaces them.
        binding.watch.setOnClickListener(v -> playFromDetail(fragment, movix, v));
        binding.favorite.setOnClickListener(v -> onFavoriteClick(movix, v));
        binding.share.setOnClickListener(v -> onShareClick(movix, v));
        binding.more.setOnClickListener(v -> showMoreActions(movix, fragment, v));

        // Refresh state of buttons
        updateFavoriteState(movix);
    }
}
