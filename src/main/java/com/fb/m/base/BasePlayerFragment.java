/*
 * Base for player fragments that builds a progress dialog in onCreate and requires subclasses to
 * implement scrollToTop; the dialog's callback clears the fragment's composite disposable after a
 * short delay.
 */
package com.fb.m.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ViewDataBinding;

import core.sdk.dialog.DialogClickAdV2;
import core.sdk.dialog.DialogProgress;

public abstract class BasePlayerFragment<T extends ViewDataBinding> extends BaseFragment<T> {


    public DialogProgress dialogProgress = null;
    public DialogClickAdV2 dialogClickAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built with getContext(), which is available here because onCreate runs after the
        // fragment is attached.
        dialogProgress = new DialogProgress(getContext(), true, dialogInterface -> {

            // Clear pending subscriptions 300 ms after the dialog callback fires
            new Handler().postDelayed(() -> {

                getCompositeDisposable().clear();
            }, 300);

        });

    }

    public abstract void scrollToTop();
}
