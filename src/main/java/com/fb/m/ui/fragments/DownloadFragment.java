/*
 * Lists downloaded videos found in local storage, keeps that list in step with DownloadService
 * through EventBus events, and plays or re-downloads an entry. Before Android Q the scan waits for
 * the storage permission through DownloadStoragePermission. From Q on, it scans straight away.
 * Playing a downloaded entry asks the server via TaskPlay when online. PlayObserver then calls
 * playOnline on success or playLocal otherwise, and both routes end in playOnline. The adapter is
 * created in setupUI, and checkDownloadData and the event handlers rely on it.
 */
package com.fb.m.ui.fragments;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentDownloadBinding;
import com.fb.ads.banner.DropPlayUtil;
import com.fb.ads.model.ContentPlayer;
import com.fb.ads.model.FilePlayer;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.base.BasePlayerFragment;
import com.fb.m.eventbus.DialogProgressEventBus;
import com.fb.m.eventbus.DownloadingEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Download;
import com.fb.m.network.model.Movix;
import com.fb.m.network.task.TaskPlay;
import com.fb.m.services.DownloadService;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.adapter.MovixDownloadAdapter;
import com.fb.m.ui.dialog.DialogAskProvideStorage;
import com.fb.m.ui.dialog.DialogShowRationaleStorage;
import com.fb.m.utils.DownloadMovixUtil;
import com.fb.m.utils.StorageUtil;

import core.logger.Log;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.utils.ApplicationUtil;
import core.sdk.utils.InternetUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.annotation.Nonnull;

import kmobile.exoplayerview.model.VideoItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class DownloadFragment extends BasePlayerFragment<FragmentDownloadBinding> {
  private MovixDownloadAdapter adapter = null;

  // Accessor used by PlayObserver
  static void playLocalFromFragment(DownloadFragment fragment, Movix movix, FilePlayer player) {
    // Static bridge that lets PlayObserver reach the private playLocal.
    fragment.playLocal(movix, player);
  }

  public static DownloadFragment newInstance() {
    return new DownloadFragment();
  }

  private void play(Movix movix, final FilePlayer player) {
    final TaskPlay mTaskPlay = new TaskPlay(movix.getId());

    // The dialog is shown before the request, and PlayObserver dismisses it in both onNext and
    // onError.
    dialogProgress.show();

    getCompositeDisposable().add(mTaskPlay.start(new PlayObserver(this, mTaskPlay, movix, player)));
  }

  private void playLocal(final Movix movix, final FilePlayer player) {
    Log.i(player);

    // An empty ContentPlayer is enough here, because playOnline discards its players and adds only
    // this file. Local playback thus reuses the online path without server data.
    playOnline(movix, player, new ContentPlayer());
  }

  private void removeNotificationBar() {
    final NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    if (manager != null) {
      final StatusBarNotification[] notifications = manager.getActiveNotifications();
      if (notifications != null) {
        for (StatusBarNotification notification : notifications) {
          final String groupKey = notification.getGroupKey();
          // Only notifications whose group key ends in "Downloaded" are cancelled. Notifications
          // with empty or null keys, and any others, stay.
          if (!TextUtils.isEmpty(groupKey) && groupKey.endsWith("Downloaded")) {
            manager.cancel(notification.getId());
          }
        }
      }
    }
  }

  private void startOrResumeDownloading(FilePlayer filePlayer) {
    // The snackbar appears only when DownloadService.start returns true.
    if (DownloadService.start(getContext(), filePlayer)) {
      DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.video_will_start_download_soon);
    }
  }

  /**
   * Through DownloadStoragePermission this runs only once both storage permissions are granted. On
   * Q and later, onStart calls it directly.
   */
  @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void checkDownloadData() {
    final ArrayList<Download> downloadMovies = new ArrayList<>();
    final File dir = new File(StorageUtil.getRootDownloadPath());
    if (dir.isDirectory()) {
      final File[] files = dir.listFiles();
      if (files != null && files.length > 0) {
        // Sorts newest first, because comparing object2 to object1 reverses the order. For
        // example, files modified at 200 and 100 come out as 200, then 100.
        Arrays.sort(files, (object1, object2) -> Long.valueOf(object2.lastModified()).compareTo(object1.lastModified()));
        for (final File file : files) {
          // Two passes over the sorted files put every ".bin" entry before every ".dat" entry,
          // each group newest first. Other file endings, and files for which getModelDownloadLocal
          // returns null, are skipped.
          if (file.getName().endsWith(".bin")) {
            final Download download = DropPlayUtil.getModelDownloadLocal(file);
            if (download != null) {
              downloadMovies.add(download);
            }
          }
        }

        for (final File file : files) {
          if (file.getName().endsWith(".dat")) {
            final Download download = DropPlayUtil.getModelDownloadLocal(file);
            if (download != null) {
              downloadMovies.add(download);
            }
          }
        }
      }

      // Reached whenever the path is a directory, so an empty directory still clears the list. A
      // missing directory leaves the adapter as it was.
      adapter.clear();
      adapter.addItems(downloadMovies);
      adapter.notifyDataSetChanged();

      mBinding.layoutRecyclerView.checkList();
    }
  }

  public void checkPlaying(@Nonnull final Download download) {
    Log.i(download);

    final FilePlayer filePlayer = new FilePlayer(download);
    Movix movix = filePlayer.getMovix();

    // Does nothing unless the file is already fully downloaded. Otherwise the player URL is
    // switched to the local file path before either branch runs.
    if (DropPlayUtil.isAlreadyDownloaded(filePlayer)) {
      final String downloadedPath = DropPlayUtil.getDownloadedVideoPath(filePlayer);
      filePlayer.setUrl(downloadedPath);
      Log.i("downloadedPath : " + downloadedPath);

      // When online, the server is asked first. When offline, the local file is played at once.
      if (ApplicationUtil.isOnline(getContext())) {
        play(movix, filePlayer);
      } else {
        playLocal(movix, filePlayer);
      }
    }
  }

  public void checkRetryDownloadVideo(Download download) {
    // Retries only when online, handing DownloadService.start a FilePlayer built from the stored
    // Download.
    if (ApplicationUtil.isOnline(getContext())) {
      FilePlayer mItemPlayer = new FilePlayer(download);
      startOrResumeDownloading(mItemPlayer);
    } else {
      InternetUtil.showNoInternet(getContext());
    }
  }

  public void deleteItem(final int position) {
    adapter.deleteItem(position);
    mBinding.layoutRecyclerView.checkList();

    DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.delete_from_downloads);
  }

  @Override
  public void loadAds() {
    AdPlaceBilling.loadBottomAd(getContext(), mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDialogProgressEventBus(final DialogProgressEventBus busDialogProgress) {
    Log.i(busDialogProgress);
    // Lets other components show or hide this fragment's progress dialog. Any other state is
    // ignored.
    switch (busDialogProgress.getState()) {
      case Show:
        dialogProgress.show();
        break;
      case Dismiss:
        dialogProgress.dismiss();
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDownloadingEventBus(final DownloadingEventBus mEvent) {
    Log.i(mEvent);

    // CONNECTED, CANCELLED and COMPLETED rescan storage, since the set of files may have changed.
    // The progress states only refresh the row matching the event.
    switch (mEvent.getStatus()) {
      case CONNECTED:
        checkDownloadData();
        break;
      case CANCELLED:
        checkDownloadData();
        DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.video_cancelled);
        break;
      case COMPLETED:
        checkDownloadData();
        DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.video_downloaded);
        break;
      case PREPARE:
      case PAUSED:
      case FAILED:
      case RUNNING:
        Log.i("Position : " + adapter.getPosition(mEvent));
        adapter.notifyItemChanged(mEvent);
        break;
    }

    // This second switch is independent of the first. The pause button is visible only for PREPARE
    // and RUNNING and hidden for every other status.
    switch (mEvent.getStatus()) {
      case PREPARE:
      case RUNNING:
        mBinding.pause.setVisibility(View.VISIBLE);
        break;
      default:
        mBinding.pause.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Occurs when the check box "Never ask again" is checked and when permission is denied.
   */
  @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void onNeverAskAgainStorage() {
    Log.i("LOG >> onNeverAskAgainStorage");
    DialogAskProvideStorage.show(getContext());
  }

  /**
   * Occurs when the storage permission is denied.
   */
  @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void onPermissionDeniedStorage() {
    Log.i("LOG >> onPermissionDeniedStorage");
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the result to DownloadStoragePermission, which dispatches to the
    // permission-annotated methods of this class.
    DownloadStoragePermission.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  /**
   * Explains to the user why the storage permission is requested, so the user may choose
   * to allow the requested permission or reject it.
   */
  @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void onShowRationaleStorage(PermissionRequest request) {
    Log.i("LOG >> onShowRationaleStorage >> " + request);
    DialogShowRationaleStorage.show(getContext(), request);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Below Q the scan goes through the permission request, while from Q on it runs directly.
    // onStart runs on every return to the fragment, so the list is rescanned each time.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      DownloadStoragePermission.requestDownload(this);
    } else {
      checkDownloadData();
    }
  }

  public void pause() {
    DownloadService.pause(getContext());
  }

  public void playOnline(final Movix movix, final FilePlayer player, final ContentPlayer contentPlayer) {
    Log.i(player);
    Log.i(contentPlayer);
    // Earlier players are dropped, so checkNativePlayer sees only the given file player, whether
    // the ContentPlayer came from the server or was created empty.
    contentPlayer.setPlayers(null);
    contentPlayer.addFilePlayer(player);

    final VideoItem videoItem = ActivityHelper.checkNativePlayer(contentPlayer, movix);
    // Plays the VideoItem built by checkNativePlayer from the ContentPlayer passed in.
    ActivityHelper.watchWithExoPlayer(DownloadFragment.this, movix, videoItem, mBinding.adBannerViewBottom);

    // Every play started from here logs the same click event to both Firebase and Answers.
    FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on native player");
    Answers.getInstance().logShare(new ShareEvent().putContentName("Player").putMethod("Click on native player"));
  }

  @Override protected int layoutId() {
    return R.layout.fragment_download;
  }

  @Override
  public void logScreenView() {
  }

  @Override
  protected void initToolbar() {

  }

  @Override
  public void scrollToTop() {
    mBinding.layoutRecyclerView.scrollToPosition(0);
  }

  @Override
  public void setupUI() {
    Log.i("setupUI");
    // This is the only place the adapter is created, and checkDownloadData and the download event
    // handlers use it.
    adapter = new MovixDownloadAdapter(this);

    mBinding.layoutRecyclerView.setupUI(false, null);
    mBinding.layoutRecyclerView.setAdapter(adapter);
    // Swipe refresh is disabled, so the list changes only through rescans from onStart and the
    // download events, or through deleteItem.
    mBinding.layoutRecyclerView.enableSwipeRefresh(false);

    mBinding.pause.setOnClickListener((View v) -> {
      DownloadService.pause(getContext());
    });

    // Clears completed-download notifications each time the UI is set up.
    removeNotificationBar();
  }

  public void shutdown() {
    DownloadService.stop(getContext());
  }
}
