/*
 * Gates MainActivity's notification feature behind the POST_NOTIFICATIONS runtime permission,
 * using request code 4 throughout. requestPostNotifications does one of three things: it calls
 * showPostNotifications at once, hands the activity a rationale request, or asks the system
 * directly. The activity must pass its permission result to onRequestPermissionsResult, which
 * sends it to the granted, never-ask-again or denied callback. The rationale request holds the
 * activity weakly and sends the same code again on proceed.
 */
package com.fb.m.ui.activities;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

abstract class MainNotificationPermissionHelper {
    private static final String[] permissions = {
        "android.permission.POST_NOTIFICATIONS"
    };
    static String[] getPermissions() { return permissions; };
    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        // Results with any other request code are ignored, so this value must stay equal to the
        // code passed to requestPermissions.
        if (requestCode == 4) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.showPostNotifications();
            } else {
                // After a denial, a false rationale flag means the system will not show the dialog
                // again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                    target.postNotificationsNeverAskAgain();
                } else {
                    target.postNotificationsDenied();
                }
            }
        }
    }
    static void requestPostNotifications(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.showPostNotifications();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                target.showRationalePostNotifications(new MainPostNotificationsRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, permissions, 4);
            }
        }
    }
    private static final class MainPostNotificationsRequest implements PermissionRequest {
        /**
         * Weak, so a rationale dialog left open does not keep a finished activity alive; proceed
         * and cancel do nothing once the activity is collected.
         */
        private final WeakReference<MainActivity> weakTarget;
        private MainPostNotificationsRequest(MainActivity target) {
            this.weakTarget = new WeakReference<MainActivity>(target);
        }
        @Override
        public void proceed() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, MainNotificationPermissionHelper.getPermissions(), 4);
        }
        @Override
        public void cancel() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            target.postNotificationsDenied();
        }
    }
}
