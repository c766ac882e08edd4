/*
 * Base for data-bound dialog fragments that tints the dialog window's status bar with the primary
 * dark colour once the view exists, and offers a toolbar helper whose back button dismisses the
 * dialog.
 */
package com.fb.m.base;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends core.sdk.base.BaseDialogFragment<T> {

    protected void initDefaultToolbar() {
        // The layout must contain btnBack.
        mBinding.getRoot().findViewById(R.id.btnBack).setOnClickListener(view -> dismiss());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getContext() == null || getDialog().getWindow() == null)
            return;

        getDialog().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
    }
}
