/*
 * Shows a data-usage warning with one button that closes it. Building the dialog sets the
 * clicked-watch-first-time flag and saves the settings to cache. The flag is recorded when the
 * dialog is built, not when the button is pressed.
 */
package com.fb.m.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.DialogBurnUserDataBinding;

import core.sdk.base.MyApplication;
import core.sdk.base.dialog.BaseMaterialDialogBindView;

public class DialogWarningDataCost extends BaseMaterialDialogBindView<DialogBurnUserDataBinding> {

    public DialogWarningDataCost(@NonNull Context context) {
        super(context);
    }

    private void onActionClick(View v) {
        this.dismiss();
    }

    @Override
    protected void initBuilder() {
        mBinding.action.setOnClickListener(this::onActionClick);
        MyApplication.getSettingApp().setClickedWatchFirstTime(true);
        MyApplication.getSettingApp().saveToCache(context);
    }

    @Override
    public void initUI() {
        // Touches outside the dialog don't close it, so the action button is the way out.
        builder.canceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_burn_user_data;
    }
}
