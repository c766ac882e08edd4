/*
 * Guards PreviewImageActivity's image download with the external storage read and write
 * permissions under request code 7. requestStoragePermission downloads at once when both
 * permissions are already held. Otherwise it shows the activity's rationale with a
 * PreviewStorageRequest, or asks the system directly. The activity must pass its permission result
 * to onRequestPermissionsResult, which downloads on a full grant and otherwise calls the
 * never-ask-again or denied handler. Cancelling the rationale takes the same denied path as a
 * refused system dialog.
 */
package com.fb.m.ui.activities;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

abstract class PreviewImageActivityPermissions {
    private static final String[] storagePermissions = {
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    static String[] getPermissions() { return storagePermissions; };
    static void requestStoragePermission(PreviewImageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.downloadImage();
        } else {
            // True when the user has refused before without choosing not to be asked again, so the
            // rationale is shown before asking a second time.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                target.onShowRationaleStorage(new PreviewStorageRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, storagePermissions, 7);
            }
        }
    }
    static void onRequestPermissionsResult(PreviewImageActivity target, int requestCode, int[] grantResults) {
        // Other request codes pass through untouched, so 7 must match the code used in both
        // request paths.
        if (requestCode == 7) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.downloadImage();
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                    target.onNeverAskAgainStorage();
                } else {
                    target.onPermissionDeniedStorage();
                }
            }
        }
    }
    private static final class PreviewStorageRequest implements PermissionRequest {
        /**
         * If the activity is gone by the time the rationale is answered, proceed and cancel return
         * without effect.
         */
        private final WeakReference<PreviewImageActivity> weakTarget;
        private PreviewStorageRequest(PreviewImageActivity target) {
            this.weakTarget = new WeakReference<PreviewImageActivity>(target);
        }
        @Override
        public void proceed() {
            PreviewImageActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PreviewImageActivityPermissions.getPermissions(), 7);
        }
        @Override
        public void cancel() {
            PreviewImageActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDeniedStorage();
        }
    }
}
