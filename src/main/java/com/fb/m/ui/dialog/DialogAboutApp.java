/*
 * Builds the about dialog: a version line, an optional HTML about text from the reloaded Config,
 * and a settings side effect. All of the work happens in initBuilder, and initUI is left empty.
 */
package com.fb.m.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.workchat.databinding.DialogAboutAppBinding;
import com.fb.m.network.model.App;
import com.fb.m.network.model.Config;

import core.sdk.R;
import core.sdk.base.MyApplication;
import core.sdk.base.dialog.BaseMaterialDialogBindView;
import core.sdk.utils.ApplicationUtil;

public class DialogAboutApp extends BaseMaterialDialogBindView<DialogAboutAppBinding> {


    public DialogAboutApp(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initBuilder() {
        // Joins the localized version label and the installed app version with a space.
        String textVersion = context.getString(R.string.version) + " " + ApplicationUtil.getVersionApp(context);
        mBinding.version.setText(textVersion);

        App app = Config.reload().getApp();
        // The about block is shown only when the config has an App whose about text is non-empty.
        // A null App or empty text hides it with GONE.
        if (app != null && !TextUtils.isEmpty(app.getAboutApp())) {
            mBinding.aboutApp.setVisibility(View.VISIBLE);
            mBinding.aboutApp.setTextHtml(app.getAboutApp());
        } else {
            mBinding.aboutApp.setVisibility(View.GONE);
        }

        // Opening this dialog also sets the clicked-watch-first-time flag and saves the settings
        // to cache, just as DialogWarningDataCost does when it is built.
        MyApplication.getSettingApp().setClickedWatchFirstTime(true);
        MyApplication.getSettingApp().saveToCache(context);
    }

    @Override
    public void initUI() {

    }

    @Override
    protected int getLayoutRes() {
        return com.facebook.workchat.R.layout.dialog_about_app;
    }
}
