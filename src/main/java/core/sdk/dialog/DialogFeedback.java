/*
 * Shows a feedback dialog that wraps a DialogFeedbackLayout as its custom view, with Next and
 * Cancel buttons. Next passes the caller's content string to the layout's next method, and both
 * buttons then hide the soft keyboard for that custom view.
 */
package core.sdk.dialog;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import core.sdk.R;
import core.sdk.base.dialog.BaseMaterialDialogBuilder;
import core.sdk.utils.ApplicationUtil;

public class DialogFeedback {

    public static void showDialog(final Context context, final String content) {

        // Created before the builder so that the Next callback reaches the same layout instance
        // shown in the dialog.
        final DialogFeedbackLayout layout = new DialogFeedbackLayout(context);

        BaseMaterialDialogBuilder.newInstance(context)
                .iconRes(R.mipmap.ic_menu_feedback)
                .title(R.string.feedback)
                .customView(layout, false)
                .positiveText(R.string.next)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        layout.next(content);
                        // Both callbacks cast context to Activity, so a non-Activity context fails
                        // only when a button is pressed.
                        ApplicationUtil.dismissKeyboard(((Activity) context), dialog.getCustomView());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        ApplicationUtil.dismissKeyboard(((Activity) context), dialog.getCustomView());
                    }
                })
                .show();
    }
}
