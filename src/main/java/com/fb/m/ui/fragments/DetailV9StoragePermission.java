/*
 * Decides whether a DetailV9Fragment may download a movie, based on the read and write external
 * storage permissions, and uses request code 2. With both permissions granted, requestDownload
 * calls downloadMovie immediately. Without them, it saves a pending request that holds the player
 * and either gives it to the fragment's rationale callback or requests the permissions straight
 * away. The fragment passes its result to onRequestPermissionsResult: if every permission was
 * granted, the pending request's grant starts the download; if not, the fragment hears about a
 * never-ask-again or a plain denial. Either way, the pending request is cleared afterwards.
 */
package com.fb.m.ui.fragments;

import androidx.fragment.app.FragmentActivity;

import com.fb.ads.model.FilePlayer;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

abstract class DetailV9StoragePermission {

  private static final String[] storagePermissions =
      new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };

  /**
   * Gets storage permissions.
   *
   * @return the storage permissions
   */
  static String[] getStoragePermissions() {return storagePermissions;}

  /**
   * Static, so a newer requestDownload call replaces the player saved by an earlier one that is
   * still awaiting its result.
   */
  private static GrantableRequest pendingRequest;

  /**
   * Request download.
   *
   * @param target the target
   */
  static void requestDownload(DetailV9Fragment target, FilePlayer player) {
    FragmentActivity requireActivity = target.requireActivity();
    String[] storagePermissions = getStoragePermissions();
    if (PermissionUtils.hasSelfPermissions(requireActivity, storagePermissions)) {
      target.downloadMovie(player);
    } else {
      // Stored first, so the rationale route (via proceed) and the direct route both reach the
      // grant call in the result handler.
      pendingRequest = new DetailV9PermissionRequest(target, player);
      boolean shouldShowRequestPermissionRationale =
          PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions);
      if (shouldShowRequestPermissionRationale) {
        target.onShowRationaleStorage(pendingRequest);
      } else {
        target.requestPermissions(storagePermissions, 2);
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
  static void onRequestPermissionsResult(DetailV9Fragment target, int requestCode, int[] grantResults) {
    // Results under any other code fall through untouched, keeping the pending request.
    switch (requestCode) {
      case 2:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (pendingRequest != null) {
            pendingRequest.grant();
          }
        } else {
          boolean shouldShowRequestPermissionRationale =
              PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions);
          // A denial with no rationale to show is treated as never-ask-again.
          if (!shouldShowRequestPermissionRationale) {
            // Permission denied with checking "Do not ask again".
            target.onNeverAskAgainStorage();
          } else {
            // Permission denied
            target.onPermissionDeniedStorage();
          }
        }
        // Dropped after any code 2 result, so grant can run at most once per saved request.
        pendingRequest = null;
        break;
    }
  }

  private static final class DetailV9PermissionRequest implements GrantableRequest {

    private final WeakReference fragmentRef;

    private final FilePlayer player;

    private DetailV9PermissionRequest(DetailV9Fragment target, FilePlayer player) {
      this.fragmentRef = new WeakReference(target);
      this.player = player;
    }

    @Override
    public void proceed() {
      DetailV9Fragment target = (DetailV9Fragment)fragmentRef.get();
      if (target == null) {
        return;
      }
      target.requestPermissions(DetailV9StoragePermission.getStoragePermissions(), 2);
    }

    @Override
    public void cancel() {
      DetailV9Fragment target = (DetailV9Fragment)fragmentRef.get();
      if (target == null) {
        return;
      }
      target.onPermissionDeniedStorage();
    }

    @Override
    public void grant() {
      DetailV9Fragment target = (DetailV9Fragment)fragmentRef.get();
      if (target == null) {
        return;
      }
      target.downloadMovie(player);
    }

  }
}
