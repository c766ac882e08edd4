/*
 * Gates ReviewActivity's notification feature behind the POST_NOTIFICATIONS runtime permission,
 * using request code 8 throughout. requestPostNotifications does one of three things: it shows
 * notifications when the permission is held, offers a rationale request, or asks the system
 * directly. The activity must pass its permission result to onRequestPermissionsResult, which
 * picks the granted, never-ask-again or denied callback. Proceeding from the rationale sends the
 * same code again, so both paths end in that one result handler.
 */
package com.fb.m.ui.activities;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

abstract class ReviewActivityPermissions {
    private static final String[] permissions = {
        "android.permission.POST_NOTIFICATIONS"
    };
    static String[] getPermissions() { return permissions; };
    static void onRequestPermissionsResult(ReviewActivity target, int requestCode, int[] grantResults) {
        // Any other code is ignored, so this value must stay equal to the one passed to
        // requestPermissions.
        if (requestCode == 8) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.showPostNotifications();
            } else {
                // A refusal with no rationale flag means the system will no longer prompt for this
                // permission.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                    target.postNotificationsNeverAskAgain();
                } else {
                    target.postNotificationsDenied();
                }
            }
        }
    }
    static void requestPostNotifications(ReviewActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.showPostNotifications();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                target.showRationalePostNotifications(new ReviewPostNotificationsRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, permissions, 8);
            }
        }
    }
    private static final class ReviewPostNotificationsRequest implements PermissionRequest {
        /**
         * Weak, so a pending rationale does not keep the activity alive; both callbacks become
         * no-ops once it is collected.
         */
        private final WeakReference<ReviewActivity> weakTarget;
        private ReviewPostNotificationsRequest(ReviewActivity target) {
            this.weakTarget = new WeakReference<ReviewActivity>(target);
        }
        @Override
        public void proceed() {
            ReviewActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, ReviewActivityPermissions.getPermissions(), 8);
        }
        @Override
        public void cancel() {
            ReviewActivity target = weakTarget.get();
            if (target == null) return;
            target.postNotificationsDenied();
        }
    }
}
