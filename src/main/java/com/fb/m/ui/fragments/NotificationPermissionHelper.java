/*
 * Drives the runtime request for the notification-posting permission for a NotificationFragment.
 * requestPostNotifications reports the permission as already granted, shows a rationale carrying a
 * PostNotificationsRequest, or asks the system directly. onPermissionsResult then maps the answer
 * to the fragment's granted, denied or never-ask-again callback. Request code 6 ties the outgoing
 * request to the result handler and must match in both places.
 */
package com.fb.m.ui.fragments;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

abstract class NotificationPermissionHelper {
  private static final String[] POST_NOTIFICATIONS_PERMISSIONS = new String[]{"android.permission.POST_NOTIFICATIONS"};

  static void onPermissionsResult(NotificationFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      // Only code 6, the one used by both request paths here, is handled; other codes fall through
      // untouched.
      case 6:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showPostNotifications();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, POST_NOTIFICATIONS_PERMISSIONS)) {
        target.postNotificationsNeverAskAgain();
      } else  {
        target.postNotificationsDenied();
      }
      break;
      default:
      break;
    }
  }

  static void requestPostNotifications(NotificationFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), POST_NOTIFICATIONS_PERMISSIONS)) {
      target.showPostNotifications();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, POST_NOTIFICATIONS_PERMISSIONS)) {
      target.showRationalePostNotifications(new PostNotificationsRequest(target));
    } else {
      target.requestPermissions(POST_NOTIFICATIONS_PERMISSIONS, 6);
    }
  }

  static String[] getPermissions() {
    return POST_NOTIFICATIONS_PERMISSIONS;
  }

  private static final class PostNotificationsRequest implements PermissionRequest {
    /**
     * Held weakly so a rationale still on screen does not keep the fragment alive; proceed and
     * cancel do nothing once it is collected.
     */
    private final WeakReference<NotificationFragment> weakTarget;

    private PostNotificationsRequest(NotificationFragment target) {
      this.weakTarget = new WeakReference<NotificationFragment>(target);
    }

    @Override
    public void proceed() {
      NotificationFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(NotificationPermissionHelper.getPermissions(), 6);
    }

    @Override
    public void cancel() {
      NotificationFragment target = weakTarget.get();
      if (target == null) return;
      target.postNotificationsDenied();
    }
  }
}
