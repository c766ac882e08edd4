/*
 * Decides whether a DownloadFragment may check its download data, based on the read and write
 * external storage permissions. requestDownload calls checkDownloadData at once when both
 * permissions are held. Otherwise it either hands a new request object to the fragment's rationale
 * callback or asks the system directly with request code 3. The fragment forwards its result to
 * onRequestPermissionsResult, which calls checkDownloadData when every permission was granted and
 * reports a denial otherwise. No state is kept between calls, because the action taken after a
 * grant needs no argument.
 */
package com.fb.m.ui.fragments;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

abstract class DownloadStoragePermission {

  private static final String[] storagePermissions =
      new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };

  /**
   * Gets storage permissions.
   *
   * @return the storage permissions
   */
  static String[] getStoragePermissions() {return storagePermissions;}

  /**
   * Request download.
   *
   * @param target the target
   */
  static void requestDownload(DownloadFragment target) {
    FragmentActivity requireActivity = target.requireActivity();
    String[] storagePermissions = getStoragePermissions();
    if (PermissionUtils.hasSelfPermissions(requireActivity, storagePermissions)) {
      target.checkDownloadData();
    } else {
      boolean shouldShowRequestPermissionRationale =
          PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions);
      if (shouldShowRequestPermissionRationale) {
        // This request supports only proceed and cancel; proceed reissues the system request with
        // code 3, so the result still comes back through the handler below.
        target.onShowRationaleStorage(new DownloadPermissionRequest(target));
      } else {
        target.requestPermissions(storagePermissions, 3);
      }
    }
  }

  /**
   * On request permissions result.
   *
   * @param target the target
   * @param requestCode the request code
   * @param grantResults the grant results
   */
  static void onRequestPermissionsResult(DownloadFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 3:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.checkDownloadData();
        } else {
          boolean shouldShowRequestPermissionRationale =
              PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions);
          // After a denial, having no rationale to show is taken to mean the user chose not to be
          // asked again.
          if (!shouldShowRequestPermissionRationale) {
            // Permission denied with checking "Do not ask again".
            target.onNeverAskAgainStorage();
          } else {
            // Permission denied
            target.onPermissionDeniedStorage();
          }
        }
        break;
    }
  }

  private static final class DownloadPermissionRequest implements PermissionRequest {

    private final WeakReference fragmentRef;

    private DownloadPermissionRequest(DownloadFragment target) {
      this.fragmentRef = new WeakReference(target);
    }

    @Override
    public void proceed() {
      DownloadFragment target = (DownloadFragment)fragmentRef.get();
      if (target == null) {
        return;
      }
      target.requestPermissions(DownloadStoragePermission.getStoragePermissions(), 3);
    }

    @Override
    public void cancel() {
      DownloadFragment target = (DownloadFragment)fragmentRef.get();
      if (target == null) {
        return;
      }
      target.onPermissionDeniedStorage();
    }
  }
}
