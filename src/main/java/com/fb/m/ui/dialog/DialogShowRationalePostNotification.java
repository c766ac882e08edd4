/*
 * Shows the rationale for the post-notification permission request from PermissionsDispatcher.
 * Allow calls request.proceed(), which carries on with the pending system request, and Deny calls
 * request.cancel(), which ends it as denied.
 */
package com.fb.m.ui.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import core.sdk.R;
import core.sdk.base.dialog.BaseMaterialDialogBuilder;

import permissions.dispatcher.PermissionRequest;

public class DialogShowRationalePostNotification {

    public DialogShowRationalePostNotification() {

    }

    /**
     * Both handlers match the button callback signature and use only the request; the dialog and
     * button arguments are ignored.
     */
    private static void proceedRequest(PermissionRequest request, MaterialDialog dialog, DialogAction which) {
        request.proceed();
    }

    private static void cancelRequest(PermissionRequest request, MaterialDialog dialog, DialogAction which) {
        request.cancel();
    }

    public static void show(Context context, PermissionRequest request) {
        BaseMaterialDialogBuilder.newInstance(context)
                .iconRes(com.facebook.workchat.R.mipmap.ic_launcher_round)
                .title(R.string.required_permission)
                .content(com.facebook.workchat.R.string.post_notification_permission_desc)
                .positiveText(R.string.allow)
                .negativeText(R.string.deny)
                .onPositive(((dialog, which) -> proceedRequest(request, dialog, which)))
                .onNegative(((dialog, which) -> cancelRequest(request, dialog, which)))
                .show();
    }
}
