/*
 * Builds a settings tile whose switch shows and edits the notification preference kept in the
 * shared SettingApp. On construction it reads the app's notification channel, but only on Android
 * O and above. If notifications are not enabled for that channel, it forces the stored preference
 * off and saves it, so the switch cannot start checked while notifications are blocked. Binding
 * copies the stored flag into the switch. Turning the switch on while notifications are blocked
 * shows a permission dialog instead of saving; any other change is saved and logged as an Answers
 * event.
 */
package com.fb.m.ui.tiles;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.fb.m.helper.NotificationChannelHelper;
import com.tiles.view.QuickTile;
import com.tiles.view.SwitchTileView;
import com.tiles.view.TileListener;

import core.logger.Log;
import core.sdk.R;
import core.sdk.base.MyApplication;
import core.sdk.dialog.DialogAskPermissionNotificationToEnable;
import core.sdk.model.SettingApp;
import core.sdk.utils.NotificationUtil;

public class NotificationMoviesTile extends QuickTile {

    /**
     * Stays null below Android O, and that null is passed as is to the enable check and to the
     * dialog.
     */
    private NotificationChannel channel = null;
    private SettingApp settingApp = MyApplication.getSettingApp();

    public NotificationMoviesTile(@NonNull final Context context, TileListener listener) {
        super(context, listener);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = NotificationChannelHelper.getNotificationChannelMovix(getContext());
        }

        if (!NotificationUtil.isNotificationEnabled(getContext(), channel)) {
            settingApp.setEnabledNotification(false);
            settingApp.saveToCache(context);
        }

        titleRes = R.string.notification;
        summaryRes = R.string.enable_disable_notification;
        iconRes = com.facebook.workchat.R.drawable.ic_notifications_black_24dp;
        tileView = new SwitchTileView(context) {
            @Override
            protected void onBindActionView(RelativeLayout actionView) {
                super.onBindActionView(actionView);
                Log.i("onBindActionView");

                // The switch is taken to be the first child of the action view; with any other
                // layout the instanceof check fails and the check state is simply not set.
                final View view = actionView.getChildAt(0);
                if (view instanceof SwitchCompat) {
                    ((SwitchCompat) view).setChecked(settingApp.isEnabledNotification());
                }
            }

            @Override
            protected void onCheckChanged(boolean isChecked) {
                super.onCheckChanged(isChecked);

                // Only turning the switch on is checked against the system state; turning it off
                // is always saved, even while notifications are blocked.
                if (isChecked && !NotificationUtil.isNotificationEnabled(getContext(), channel)) {
                    DialogAskPermissionNotificationToEnable.showDialog(getContext(), channel);
                    // Unchecks the switch because nothing was saved; the stored preference keeps
                    // its previous value.
                    setChecked(false);
                } else {
                    settingApp.setEnabledNotification(isChecked);
                    settingApp.saveToCache(context);
                    Answers.getInstance().logCustom(new CustomEvent("Setting")
                            .putCustomAttribute("Notification", isChecked ? "ON" : "OFF")
                    );
                }
            }
        };

    }
}
