/*
 * A prompt that sends the user to a link, either directly through actionFollow or after a dialog
 * built from title, message and action. The dialog's positive button calls back into actionFollow.
 * That method opens urlIntent when a specific app package is installed and urlFailed otherwise.
 */
package com.fb.m.network.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.DrawableRes;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.workchat.R;
import com.google.gson.annotations.SerializedName;

import core.sdk.base.dialog.BaseMaterialDialogBuilder;
import core.sdk.network.model.BaseGson;
import core.sdk.utils.HtmlUtil;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;

@Data
public class FollowLink extends BaseGson {

    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("action")
    private String action;
    @SerializedName("urlIntent")
    private String urlIntent;
    @SerializedName("urlFailed")
    private String urlFailed;

    private void onPositiveClick(Context context, MaterialDialog dialog, DialogAction which) {
        actionFollow(context);
    }

    public void actionFollow(Context context) {
        try {
            // getPackageInfo throws when the package is absent, which jumps to the catch and opens
            // urlFailed; an exception from launching urlIntent also lands there.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(urlIntent)));
        } catch (Exception e) {
            // This fallback launch is outside the try, so any exception it raises reaches the
            // caller.
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(urlFailed)));
        }
    }

    public void actionFollowWithDialog(Context context, @DrawableRes int logo) {
        // The message is rendered from HTML markup, and the action text labels the positive
        // button.
        MaterialDialog.Builder builder = BaseMaterialDialogBuilder.newInstance(context)
                .contentColorRes(R.color.textViewHeaderColor)
                .positiveColorRes(R.color.textViewHeaderColor)
                .content(HtmlUtil.getSpanned(message))
                .positiveText(action)
                .onPositive((dialog, which) -> onPositiveClick(context, dialog, which));
        // The title and icon are added together or not at all: with an empty title the logo is
        // ignored, and a logo of 0 means no icon.
        if(StringUtils.isNotEmpty(title)) {
            builder.title(title);
            if(logo != 0) {
                builder.iconRes(logo);
            }
        }
        builder.show();
    }
}
