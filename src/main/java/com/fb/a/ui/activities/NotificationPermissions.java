/*
 * Runs the runtime request for the post-notifications permission on behalf of MainAnimeActivity
 * and reports the outcome through callbacks on that activity. requestPostNotifications either
 * reports the permission as already held, hands the activity a rationale request object, or asks
 * the system directly. The system's answer must then be passed to handlePostNotificationsResult,
 * which recognises it by request code 5. The nested request object holds the activity only weakly,
 * so a pending rationale prompt does not keep a destroyed activity reachable.
 */
package com.fb.a.ui.activities;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

abstract class NotificationPermissions {

    /**
     * Single-entry array shared by every check and request here, and handed out as is by
     * getPermissions.
     */
    private static final String[] permissions = new String[]{"android.permission.POST_NOTIFICATIONS"};

    static String[] getPermissions() {
        return permissions;
    }

    static void handlePostNotificationsResult(MainAnimeActivity target, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored, so this code must match the one passed
        // to requestPermissions below and in proceed.
        if (requestCode == 5) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.showPostNotifications();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                target.postNotificationsNeverAskAgain();
            } else {
                target.postNotificationsDenied();
            }
        }
    }

    static void requestPostNotifications(MainAnimeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.showPostNotifications();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            target.showRationalePostNotifications(new PostNotificationsPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, 5);
        }
    }

    private static final class PostNotificationsPermissionRequest implements PermissionRequest {
        /**
         * Weak so this object, which the activity may keep while showing a rationale, does not pin
         * the activity in memory.
         */
        private final WeakReference weakTarget;

        private PostNotificationsPermissionRequest(MainAnimeActivity target) {
            weakTarget = new WeakReference(target);
        }

        @Override
        public void proceed() {
            MainAnimeActivity target = (MainAnimeActivity) weakTarget.get();
            // The activity may already have been collected by the time the user answers the
            // rationale, in which case nothing happens.
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, getPermissions(), 5);
        }

        @Override
        public void cancel() {
            MainAnimeActivity target = (MainAnimeActivity) weakTarget.get();
            if (target == null) {
                return;
            }
            target.postNotificationsDenied();
        }
    }
}
