/*
 * Handles Firebase Cloud Messaging callbacks. A data message is read from its "message" entry, or
 * from "default" when that is empty, and parsed with Gson into a PushNotification. The
 * notification is then either shown at once or scheduled, depending on isForceShow, and any
 * failure while doing so goes to the crash log. A new token is saved in the cached app settings,
 * flagged as new, and handed to RegisterTokenIntentService for registration.
 */
package com.fb.m.services;

import android.text.TextUtils;

import com.fabric.legacy.MyCrashlytics;
import com.fb.m.network.model.PushNotification;
import com.fb.m.work.NotificationWork;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import core.logger.Log;
import core.sdk.base.MyApplication;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.model.SettingApp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Firebase token and message handling.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);

    Log.i("LOG >> Message >> From: " + remoteMessage.getFrom());

    // Check if message contains a data payload.
    if (remoteMessage.getData().size() > 0) {
      Log.i("LOG >> Message data payload: " + remoteMessage.getData());
      String jsonBody = remoteMessage.getData().get("message");

      if (TextUtils.isEmpty(jsonBody)) {
        // Payloads without a "message" entry use the "default" entry, so both key layouts are
        // accepted.
        jsonBody = remoteMessage.getData().get("default");
      }

      if (!TextUtils.isEmpty(jsonBody)) {
        // Any exception, such as malformed JSON, is caught and reported here, so a bad push never
        // escapes this callback.
        try {
          Log.i("message >> payload size >> " + jsonBody.length());
          PushNotification pushResult = new Gson().fromJson(jsonBody, PushNotification.class);
          if (pushResult != null) {
            Log.i("LOG >> pushResult : " + pushResult.toPrettyJson());

            // Show notification
            if (pushResult.isForceShow()) {
              NotificationWork.showNotification(MyFirebaseMessagingService.this, pushResult);
            } else {
              pushResult.scheduleJob(MyFirebaseMessagingService.this);
            }
          }
        } catch (Exception ex) {

          // Logging exception
          MyCrashlytics.logException(ex);
        }
      }
    }

    // Check if message contains a notification payload.
    if (remoteMessage.getNotification() != null) {
      // A notification payload is only logged; it gets no other handling here.
      Log.i("LOG >> Message Notification Body: " + remoteMessage.getNotification().getBody());
    }
  }

  @Override
  public void onNewToken(String deviceToken) {
    super.onNewToken(deviceToken);
    Log.i("LOG >> onNewToken : " + deviceToken);

    // An empty token leaves the settings unchanged and starts no registration.
    if (!TextUtils.isEmpty(deviceToken)) {
      // Inject new device token into app
      SettingApp settingApp = MyApplication.getSettingApp();
      settingApp.setDeviceToken(deviceToken);
      settingApp.setOnNewToken(true);
      // The token and the new-token flag are cached before registration is started below.
      settingApp.saveToCache(this);

      // Restart service to invoke register new device token
      RegisterTokenIntentService.register(this, new CompositeDisposable());

      FirebaseAnalyticsUtil.logEvent("Token", "Got", "Got new token");
    }
  }
}
