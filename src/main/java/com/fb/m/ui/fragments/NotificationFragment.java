/*
 * Screen that lists movies received through push notifications and, on Android 13 and later, asks
 * for the notification permission. setupUI reads the stored push results and swaps each movie for
 * its local Realm copy when one exists. It then hands the list to the movies view, or shows the
 * empty-state view when there are no movies. The permission callbacks carry PermissionsDispatcher
 * annotations for the grant, denial, rationale and never-ask-again outcomes, and both the request
 * and its result pass through NotificationPermissionHelper.
 */
package com.fb.m.ui.fragments;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentNotificationBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.dao.PushResultDAO;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.dialog.DialogAskProvidePostNotification;
import com.fb.m.ui.dialog.DialogShowRationalePostNotification;

import core.logger.Log;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.realm.RealmDAO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NotificationFragment extends BaseFragment<FragmentNotificationBinding> {

    public static NotificationFragment newInstance() {

        NotificationFragment fragment = new NotificationFragment();


        return fragment;
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Notification");
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void loadAds() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results on to NotificationPermissionHelper, the same
        // helper that starts the request in setupUI.
        NotificationPermissionHelper.onPermissionsResult(this, requestCode, grantResults);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
    void postNotificationsDenied() {
        Log.i("LOG >> postNotificationsDenied ");
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
    void postNotificationsNeverAskAgain() {
        Log.i("LOG >> postNotificationsNeverAskAgain ");

        DialogAskProvidePostNotification.show(getContext());
    }

    @Override
    public void setupUI() {
        LinkedList<Movix> movies = PushResultDAO.getResultPush(getContext()).getMovies();
        if (movies != null && movies.size() > 0) {
            List<Movix> shownMovies = new ArrayList<>();
            RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
            for (Movix pushedMovix : movies) {
                // A stored record, when present, takes precedence over the copy carried in the
                // push payload, so changes saved locally, such as the favorite flag, are what the
                // list shows.
                MovixSearchRealm movixRealm = realmDAO.findById(pushedMovix.getId());
                if (movixRealm != null) {
                    shownMovies.add(movixRealm.getMovix());
                } else {
                    shownMovies.add(pushedMovix);
                }
            }
            realmDAO.close();
            mBinding.movies.showListNotification(this, shownMovies);
        } else {

            mBinding.noData.setVisibility(View.VISIBLE);
        }


        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationPermissionHelper.requestPostNotifications(this);
        }

    }


    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission({Manifest.permission.POST_NOTIFICATIONS})
    void showPostNotifications() {

        Log.i("LOG >> showPostNotifications ");
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnShowRationale({Manifest.permission.POST_NOTIFICATIONS})
    void showRationalePostNotifications(final PermissionRequest request) {
        Log.i("LOG >> showRationalePostNotifications ");

        DialogShowRationalePostNotification.show(getContext(), request);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_notification;
    }
}
