/*
 * Bottom sheet that lets the user mark a stored movie as a favorite. A long-click listener builds
 * it from a movie id, and onCreate loads the matching record from the local Realm store into the
 * movix field. The button wired in setupUI writes the movie back with its favorite flag set,
 * closes the sheet, shows a toast and posts a sticky refresh event for the recently watched list.
 */
package com.fb.m.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.facebook.workchat.databinding.DialogMovixLongClickBinding;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.eventbus.RefreshRecentWatchedEventBus;
import com.fb.m.network.model.Movix;

import core.sdk.base.BaseBottomSheetDialogFragment;
import core.sdk.base.MyApplication;
import core.sdk.realm.RealmDAO;

import es.dmoral.toasty.Toasty;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;

public class MovixLongClickFragment extends BaseBottomSheetDialogFragment<DialogMovixLongClickBinding> {

    /**
     * Copy of the movie taken from the Realm record in onCreate; it stays null when no record
     * matches the id.
     */
    private Movix movix = null;

    public static MovixLongClickFragment newInstance(@Nonnull String movixId) {

        MovixLongClickFragment fragment = new MovixLongClickFragment();

        Bundle args = new Bundle();
        // The id is read back with getString in onCreate, which works because the value stored
        // here is a String.
        args.putSerializable("Movix_ID", movixId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String movixId = getArguments().getString("Movix_ID");
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixRealm = realmDAO.findById(movixId);
        // When the id has no stored record, the sheet dismisses itself at once; the DAO is closed
        // on both paths before onCreate returns.
        if (movixRealm == null) {
            realmDAO.close();
            dismiss();
            return;
        }
        movix = movixRealm.getMovix();
        realmDAO.close();
    }


    @Override
    public void logScreenView() {

    }

    @Override
    public void loadAds() {

    }

    @Override
    public void setupUI() {

        binding.addToFavorite.setOnClickListener(v -> {
            movix.setFavorite(true);
            RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
            // Wraps the updated movie in a new record and saves it through saveOrUpdate, so the
            // stored entry for this movie takes the favorite flag.
            realmDAO.saveOrUpdate(new MovixSearchRealm(movix));
            realmDAO.close();

            dismiss();

            Toasty.info(MyApplication.mContext, core.sdk.R.string.added_to_favorite, Toast.LENGTH_SHORT).show();

            // The event is sticky, so a subscriber that registers after this post still receives
            // the latest refresh event.
            EventBus.getDefault().postSticky(new RefreshRecentWatchedEventBus());

        });
    }

    @Override
    protected int layoutId() {
        return com.facebook.workchat.R.layout.dialog_movix_long_click;
    }

    /**
     * Opens the sheet for one fixed movie id on the given fragment manager; onLongClick returns
     * false, so the long click is not reported as consumed.
     */
    public static class MovixLongClickListener implements View.OnLongClickListener {
        private String movixId;
        private FragmentManager fragmentManager;

        public MovixLongClickListener(String movixId, FragmentManager fragmentManager) {
            this.movixId = movixId;
            this.fragmentManager = fragmentManager;
        }

        @Override
        public boolean onLongClick(View v) {

            MovixLongClickFragment.newInstance(movixId).show(fragmentManager, ReportFragment.class.getSimpleName());
            return false;
        }
    }

}
