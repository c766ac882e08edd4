/*
 * A foreground service downloads movie files one at a time through an okdownload serial queue,
 * driven by intent actions for start, pause, resume, cancel and a scheduled check. A start either
 * queues the file directly or first fetches its download details over the network. The shared
 * listener turns each queue callback into a notification update and a sticky DownloadingEventBus
 * post for the UI. After a completion, and on a scheduled check, the service rescans the download
 * folder for .bin records of unfinished downloads and requests them again, stopping itself when it
 * finds none. currentAction, set by the latest start command, decides whether a cancel callback is
 * reported as a cancel or a pause.
 */
package com.fb.m.services;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.fb.ads.banner.DropPlayUtil;
import com.fb.ads.model.FilePlayer;
import com.fb.m.eventbus.DialogProgressEventBus;
import com.fb.m.eventbus.DownloadingEventBus;
import com.fb.m.helper.NotificationChannelHelper;
import com.fb.m.network.model.Download;
import com.fb.m.network.request.RequestDownloadMovie;
import com.fb.m.network.task.TaskDownloadMovie;
import com.fb.m.utils.DownloadConfigUtil;
import com.fb.m.utils.DownloadNotification;
import com.fb.m.utils.StorageUtil;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadSerialQueue;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.DownloadCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import core.logger.Log;
import core.sdk.base.BaseService;
import core.sdk.dialog.DialogAskPermissionNotificationToEnable;
import core.sdk.utils.ConvertValueUtil;
import core.sdk.utils.NotificationUtil;

import java.io.File;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends BaseService {

  /**
   * Returned from onBind; its getService() gives bound clients direct access to pause, resume and
   * shutdown.
   */
  private final IBinder binder = new DownloadBinder();
  /**
   * Created lazily by getDownloadQueue and set back to null by shutdown, so the next use after a
   * shutdown builds a fresh queue with the same listener.
   */
  private DownloadSerialQueue downloadQueue = null;
  /**
   * Replaced in started() by one built for the task's FilePlayer; until then it is the one from
   * onCreate, which startForeground needs in onStartCommand.
   */
  private DownloadNotification notification;
  /**
   * Holds the action of the most recent onStartCommand and stays null until an intent arrives;
   * canceled() reads it to tell a user cancel from a pause.
   */
  private String currentAction = null;

  /**
   * One listener serves every queue this service creates. started() builds the notification and
   * speed calculator that the other callbacks use for the task.
   */
  private DownloadListener downloadListener = new DownloadListener3() {

    // Recreated for each task in started(), so speed readings never carry over from an earlier
    // download.
    private SpeedCalculator speedCalculator;
    /** okdownload reports offsets; the speed calculator wants the bytes since the last report. */
    private long lastOffset;

    @Override
    public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
      Log.i("connected -> task : " + task.getId()
          + "   blockCount : " + blockCount
          + "    currentOffset : " + currentOffset
          + "     totalLength : " + totalLength);
      notification.connected();
      // This resets the baseline on every connect, so a resumed download does not count bytes it
      // already has. For example, after resuming at 5,000,000 bytes, a first progress of 5,200,000
      // counts 200,000 bytes.
      lastOffset = currentOffset;

      DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.CONNECTED,
          task, totalLength, currentOffset);
      // Sticky posts keep the latest state on the bus, so a screen that subscribes later still
      // receives it at once.
      EventBus.getDefault().postSticky(downloadingEventBus);
    }

    @Override
    protected void started(DownloadTask task) {
      Log.i("started -> task : " + task.getId());

      // The cast requires the download task's tag to hold the FilePlayer for this download.
      FilePlayer filePlayer = (FilePlayer) task.getTag();
      notification = new DownloadNotification(context, filePlayer);

      speedCalculator = new SpeedCalculator();

      notification.started();

      DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.PREPARE,
          task);
      EventBus.getDefault().postSticky(downloadingEventBus);
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, long totalLength) {
      // This computes the bytes received since the last callback. For example, with lastOffset
      // 1,000 and currentOffset 4,000, 3,000 bytes go to the speed calculator and lastOffset
      // becomes 4,000.
      long increaseBytes = currentOffset - lastOffset;
      lastOffset = currentOffset;
      // Calculate speed
      speedCalculator.downloading(increaseBytes);
      // The combined progress and speed text is used only in the log line below.
      String convertValue = ConvertValueUtil.getProgressDisplayLine(currentOffset,
          totalLength) + "    " + speedCalculator.speed();
      Log.i("progress -> task : " + task.getId()
          + "   currentOffset : " + currentOffset
          + "   totalLength : " + totalLength
          + "      " + convertValue);

      notification.progress(currentOffset, totalLength, speedCalculator);

      DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.RUNNING,
          task, totalLength, currentOffset);
      EventBus.getDefault().postSticky(downloadingEventBus);
    }

    @Override
    protected void error(DownloadTask task, Exception error) {
      Log.e("error -> task : " + task.getId() + "   error : " + error);
      notification.error(error);

      DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.FAILED, task);
      EventBus.getDefault().postSticky(downloadingEventBus);

      // Each failure is also reported to analytics, with the exception text as an attribute.
      Answers.getInstance().logCustom(new CustomEvent("Download service")
          .putCustomAttribute("State", "Failed")
          .putCustomAttribute("Error", error.toString()));
    }

    @Override
    protected void warn(DownloadTask task) {
      Log.e("warn -> task : " + task.getId());
      // A warning only posts WARN; unlike the other callbacks, it leaves the notification as it
      // is.
      DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.WARN, task);
      EventBus.getDefault().postSticky(downloadingEventBus);
    }

    @Override
    protected void canceled(DownloadTask task) {
      Log.i("canceled -> task : " + task.getId());
      // A null or empty action takes the else branch, which clears the notification but still
      // reports PAUSED to the UI.
      if (!TextUtils.isEmpty(currentAction)) {
        switch (currentAction) {
          // Only an explicit cancel deletes the task's files and reports CANCELLED; onStartCommand
          // sets this action just before calling shutdown().
          case "ACTION_CANCEL":
            DropPlayUtil.deleteFiles(task.getFile());
            notification.canceled();
            // Post to UI
            DownloadingEventBus cancelledEventBus = new DownloadingEventBus(
                DownloadCause.CANCELLED, task);
            EventBus.getDefault().postSticky(cancelledEventBus);
            break;
          // Any other action, such as ACTION_PAUSE, keeps the partial file, shows the paused state
          // and reports PAUSED.
          default:
            notification.pause();
            // Post to UI
            DownloadingEventBus canceledEventBus = new DownloadingEventBus(DownloadCause.PAUSED,
                task);
            EventBus.getDefault().postSticky(canceledEventBus);
            break;
        }
      } else {
        notification.canceled();
        // Post to UI
        DownloadingEventBus canceledEventBus = new DownloadingEventBus(DownloadCause.PAUSED,
            task);
        EventBus.getDefault().postSticky(canceledEventBus);
      }
    }

    @Override
    public void retry(DownloadTask task, ResumeFailedCause cause) {
      Log.i("retry -> task : " + task.getId() + "   cause : " + cause);
      notification.retry();

      DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.RETRY, task);
      EventBus.getDefault().postSticky(downloadingEventBus);
    }

    @Override
    protected void completed(DownloadTask task) {
      Log.i("completed -> task : " + task.getId() + "   " + task.getFile());

      notification.completed();

      // Post to UI
      DownloadingEventBus completedEventBus = new DownloadingEventBus(DownloadCause.COMPLETED,
          task);
      EventBus.getDefault().postSticky(completedEventBus);

      // The waiting count is only logged; the next-task decision is made by checkNextTask.
      int waitingTaskCount = getDownloadQueue().getWaitingTaskCount();
      Log.i("Remain task after completed() -> getWaitingTaskCount : " + waitingTaskCount);

      // Look for the next task after a short delay
      Handler handler = new Handler();
      // checkNextTask rescans only when the working task id is 0, so this delayed call does
      // nothing if the queue has already moved on to another task.
      handler.postDelayed(() -> checkNextTask(), 1500);
    }
  };

  /**
   * Used for scheduled work; it goes through startForegroundService, which is why onStartCommand
   * calls startForeground for every intent.
   */
  public static void checkFromSchedule(Context context) {
    Intent intent = new Intent(context, DownloadService.class);
    intent.setAction("ACTION_CHECK_FROM_SCHEDULE");
    ContextCompat.startForegroundService(context, intent);
  }

  /**
   * Each intent factory sets one action that onStartCommand switches on; only the start intent
   * carries an extra, the FilePlayer under the key "FilePlayer".
   */
  public static Intent getIntentPause(Context context) {
    Intent intent = new Intent(context, DownloadService.class);
    intent.setAction("ACTION_PAUSE");
    return intent;
  }

  public static Intent getIntentResume(Context context) {
    Intent intent = new Intent(context, DownloadService.class);
    intent.setAction("ACTION_RESUME");
    return intent;
  }

  public static Intent getIntentStart(Context context, FilePlayer filePlayer) {
    Intent intent = new Intent(context, DownloadService.class);
    intent.putExtra("FilePlayer", filePlayer);
    intent.setAction("ACTION_START");
    return intent;
  }

  /**
   * Stopping uses ACTION_CANCEL, so a canceled() callback that follows deletes the partial files
   * instead of reporting a pause.
   */
  public static Intent getIntentStop(Context context) {
    Intent intent = new Intent(context, DownloadService.class);
    intent.setAction("ACTION_CANCEL");
    return intent;
  }

  /**
   * A FilePlayer with an empty download link first fetches its details through TaskDownloadMovie,
   * and DownloadMovieObserver then calls startDownload. A file that already has a link is queued
   * at once.
   */
  private void requestDownload(FilePlayer filePlayer) {
    // Check if movie has no download info
    if (TextUtils.isEmpty(filePlayer.getDownloadLink())) {
      // Display loading dialog
      DialogProgressEventBus.show();

      RequestDownloadMovie request = new RequestDownloadMovie(filePlayer.getId(),
          filePlayer.getResolution());
      TaskDownloadMovie task = new TaskDownloadMovie(request);
      // The subscription is added to the service's composite disposable.
      getCompositeDisposable().add(task.start(new DownloadMovieObserver(this, task)));
    } else {
      startDownload(filePlayer);
    }
  }

  /**
   * Returns true only when no task was running and at least one .bin record was requested again.
   * It calls stopSelf itself when the folder yields no usable record, and it returns false without
   * acting while a task runs or when the root is not a directory.
   */
  private boolean checkNextTask() {
    int workingTaskId = getDownloadQueue().getWorkingTaskId();
    Log.i("checkNextTask -> getWorkingTaskId : " + workingTaskId);

    File fileDownloadRoot = new File(StorageUtil.getRootDownloadPath());
    // The code treats a working task id of 0 as an idle queue.
    if (workingTaskId == 0 && fileDownloadRoot.isDirectory()) {
      int countNextTask = 0;
      File files[] = fileDownloadRoot.listFiles();
      if (files != null && files.length > 0) {
        // Sort files by last modified, newest first
        Arrays.sort(files, (file1, file2) -> compareByModified(file1, file2));

        // Check next task
        for (File file : files) {
          String filename = file.getName();
          // Only .bin files are read as download records; files that yield no record are skipped
          // and not counted.
          if (filename.endsWith(".bin")) {
            Download modelDownloadLocal = DropPlayUtil.getModelDownloadLocal(file);

            if (modelDownloadLocal != null) {
              FilePlayer filePlayer = new FilePlayer(modelDownloadLocal);
              Log.i(filePlayer);

              // The count includes files that still need a network lookup, so it reflects requests
              // made, not tasks already enqueued.
              requestDownload(filePlayer);
              // Count queued tasks
              countNextTask++;
            }
          }
        }
      }

      Log.i("Remain task after -> checkNextTask : " + countNextTask);
      if (countNextTask == 0) {
        Log.i("stopSelf");
        stopSelf();
        return false;
      }

      return true;
    }

    return false;
  }

  /**
   * Package-private so DownloadMovieObserver can call it. resume() comes before enqueue so a queue
   * paused by ACTION_PAUSE does not hold the new task back.
   */
  void startDownload(FilePlayer filePlayer) {

    DropPlayUtil.createTempFileIfNeed(filePlayer);

    // Create request task
    DownloadTask downloadRequestBuilder = DropPlayUtil.getDownloadRequestBuilder(filePlayer);

    // Start task
    getDownloadQueue().resume();
    getDownloadQueue().enqueue(downloadRequestBuilder);

    // Log answer
    Answers.getInstance().logCustom(new CustomEvent("Downloading")
        .putCustomAttribute("Downloading from service"
            + filePlayer.getLabelResolution(), filePlayer.getLabelResolution()));
  }

  /**
   * All queue access goes through this method, so a null field after shutdown is rebuilt instead
   * of dereferenced.
   */
  private DownloadSerialQueue getDownloadQueue() {
    if (downloadQueue == null) {
      downloadQueue = new DownloadSerialQueue(downloadListener);
    }
    return downloadQueue;
  }

  /**
   * Sorts newest first by comparing f2 to f1. For example, with f1 modified at 300 and f2 at 100,
   * 100 compared to 300 is negative, so f1 sorts first.
   */
  private static int compareByModified(File f1, File f2) {
    return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
  }

  public static void pause(Context context) {
    ContextCompat.startForegroundService(context, getIntentPause(context));
  }

  /**
   * Returns false and shows a dialog asking the user to enable notifications when they are off. On
   * Android O and later the downloading channel is checked; on earlier versions the channel stays
   * null.
   */
  public static boolean start(Context context, FilePlayer filePlayer) {
    NotificationChannel channel = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      channel = NotificationChannelHelper.getNotificationChannelDownloading(context);
    }
    if (!NotificationUtil.isNotificationEnabled(context, channel)) {
      // Show dialog to ask user to enable notifications
      DialogAskPermissionNotificationToEnable.showDialog(context, channel);
      return false;
    } else {
      Intent intentStart = DownloadService.getIntentStart(context, filePlayer);
      ContextCompat.startForegroundService(context, intentStart);
      return true;
    }
  }

  public static void stop(Context context) {
    ContextCompat.startForegroundService(context, getIntentStop(context));
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    DownloadConfigUtil.init();
    // This notification has no FilePlayer yet and gives startForeground something to build before
    // any task starts.
    notification = new DownloadNotification(this, null);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // shutdown stops the queue and removes the foreground notification when the system destroys
    // the service.
    shutdown();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent skips all handling.
    if (intent != null) {

      // Stored before the switch, so cancel callbacks caused by this command see the new action.
      currentAction = intent.getAction();
      Log.i("onStartCommand -> action : " + currentAction);

      // Called on every start because all callers use startForegroundService. shutdown() cancels
      // the same id.
      startForeground(DownloadNotification.NOTIFICATION_DOWNLOADING_ID, notification.getBuilder()
          .build());

      switch (currentAction) {
        case "ACTION_CHECK_FROM_SCHEDULE":
          int workingTaskId = getDownloadQueue().getWorkingTaskId();
          Log.i("DownloadWork -> ACTION_CHECK_FROM_SCHEDULE -> workingTaskId : " + workingTaskId);

          // With no working task the unfinished downloads are queued again; a working task
          // keeps the service running.
          if (workingTaskId == 0 && !checkNextTask()) {
            Log.i("There are no task to download");
            Log.i("stopSelf");
            stopSelf();
          }

          Answers.getInstance().logCustom(new CustomEvent("Download service")
              .putCustomAttribute("State", "From schedule"));

          break;
        case "ACTION_START":
          // A missing extra skips the request, but the Start event is still logged.
          FilePlayer filePlayer = (FilePlayer) intent.getSerializableExtra("FilePlayer");
          if (filePlayer != null) {
            Log.i(filePlayer);
            // Getting download url
            requestDownload(filePlayer);
          }

          Answers.getInstance().logCustom(new CustomEvent("Download service")
              .putCustomAttribute("State", "Start"));
          break;
        case "ACTION_PAUSE":
          pause();

          Answers.getInstance().logCustom(new CustomEvent("Download service")
              .putCustomAttribute("State", "Pause"));
          break;
        case "ACTION_RESUME":
          resume();

          Answers.getInstance().logCustom(new CustomEvent("Download service")
              .putCustomAttribute("State", "Resume"));
          break;
        case "ACTION_CANCEL":
          // currentAction is ACTION_CANCEL at this point, so a canceled() callback during the
          // shutdown deletes the partial files.
          shutdown();

          Answers.getInstance().logCustom(new CustomEvent("Download service")
              .putCustomAttribute("State", "Cancel"));
          break;
      }
    }

    // The system is not asked to recreate the service after killing it; downloads come back
    // through start or schedule intents.
    return START_NOT_STICKY;
  }

  public void resume() {
    Log.i("resume");
    getDownloadQueue().resume();
  }

  public void shutdown() {
    Log.i("shutdown");

    // Stop current download and finish service
    getDownloadQueue().shutdown();
    // Clearing the reference means later calls go to a new queue instead of the shut-down one.
    downloadQueue = null;

    stopForeground(true);
    // Removes the foreground notification.
    NotificationManagerCompat.from(context).cancel(DownloadNotification.NOTIFICATION_DOWNLOADING_ID);
  }

  public void pause() {
    Log.i("pause");
    getDownloadQueue().pause();
  }

  public class DownloadBinder extends Binder {

    public DownloadService getService() {
      return DownloadService.this;
    }
  }
}
