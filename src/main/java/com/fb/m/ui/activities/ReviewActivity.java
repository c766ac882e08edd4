/*
 * Hosts the review screen in the single-fragment layout. It uses the native ReviewFragment when
 * Config has no review URL, and otherwise a WebViewFragment loading that URL. On Android 13 and
 * later, every onCreate also starts the notification-permission request through the generated
 * ReviewActivityPermissions helper. The annotated methods below are the helper's callbacks, and
 * onRequestPermissionsResult forwards the results to it.
 */
package com.fb.m.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivitySingleBinding;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.network.model.App;
import com.fb.m.network.model.Config;
import com.fb.m.ui.dialog.DialogShowRationalePostNotification;
import com.fb.m.ui.fragments.ReviewFragment;

import core.logger.Log;
import core.sdk.base.BaseEventBusActivity;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.ui.fragments.WebViewFragment;

import org.apache.commons.lang3.StringUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ReviewActivity extends BaseEventBusActivity<ActivitySingleBinding> {
    /**
     * Starts a new task without animation, so it can be launched from a context that is not an
     * activity.
     */
    static void start(Context context) {
        Intent intent = new Intent(context, ReviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_single;
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(this,
                binding.adBannerViewBottom,
                Config.getAdPlacesInstance());
    }

    @Override
    public void logScreenView() {
        // Logged under the same screen name, "More", as the other single-fragment screens.
        FirebaseAnalyticsUtil.logScreenView(this, "More");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on first creation, because the fragment manager restores it
        // after recreation.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            App app = Config.getInstance().getApp();
            // For example, an empty or null review URL shows ReviewFragment, while any non-empty
            // URL opens it in a WebViewFragment titled with the SDK's app name.
            if (StringUtils.isEmpty(app.getUrlReview())) {
                transaction.replace(R.id.contentFragment, ReviewFragment.newInstance(), "");
            } else {
                transaction.replace(R.id.contentFragment, WebViewFragment.newInstance(getString(core.sdk.R.string.app_name),
                        app.getUrlReview()), "");
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). This runs on
        // every onCreate, including recreation, so already-granted users go straight to
        // showPostNotifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReviewActivityPermissions.requestPostNotifications(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the generated helper, which picks one of the four annotated
        // callbacks below.
        ReviewActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.POST_NOTIFICATIONS)
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    void showPostNotifications() {
        Log.i("LOG >> showPostNotifications ");
    }

    @OnShowRationale(Manifest.permission.POST_NOTIFICATIONS)
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    void showRationalePostNotifications(PermissionRequest request) {
        Log.i("LOG >> showRationalePostNotifications ");
        // Shows a dialog explaining the permission; it receives the request so the user can
        // continue or cancel.
        DialogShowRationalePostNotification.show(this, request);
    }

    @OnPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    void postNotificationsDenied() {
        Log.i("LOG >> postNotificationsDenied ");
    }

    @OnNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    void postNotificationsNeverAskAgain() {
        Log.i("LOG >> postNotificationsNeverAskAgain ");
    }
}
