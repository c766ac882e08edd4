/*
 * Shows a cancelable yes/no dialog asking the user to allow post notifications. The message is
 * formatted with the app's name. Yes opens the system permission screen through ApplicationUtil,
 * and No only closes the dialog.
 */
package com.fb.m.ui.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.workchat.R;

import core.sdk.base.dialog.BaseMaterialDialogBuilder;
import core.sdk.utils.ApplicationUtil;

public class DialogAskProvidePostNotification {

    public DialogAskProvidePostNotification() {

    }

    /**
     * Matches the positive-button callback signature and ignores the dialog and the button; it
     * only opens the system permission screen.
     */
    private static void openSystemPermission(Context context, MaterialDialog dialog, DialogAction which) {
        ApplicationUtil.openSystemPermission(context);
    }

    public static void show(Context context) {
        BaseMaterialDialogBuilder.newInstance(context)
                .iconRes(R.mipmap.ic_launcher_round)
                .title(core.sdk.R.string.required_permission)
                .content(context.getString(core.sdk.R.string.ask_to_provide_storage_post_notification, context.getString(core.sdk.R.string.app_name)))
                .cancelable(true)
                .positiveText(R.string.yes)
                .onPositive(((dialog, which) -> openSystemPermission(context, dialog, which)))
                .negativeText(R.string.no)
                .show();
    }
}
