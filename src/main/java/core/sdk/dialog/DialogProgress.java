/*
 * A progress dialog with no title and a transparent window background, drawn from the
 * dialog_progress layout; both constructors end in the same window setup.
 */
package core.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.sdk.R;

public class DialogProgress extends Dialog {

    private void initWindow() {
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_progress);
    }

    public DialogProgress(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.initWindow();
    }

    public DialogProgress(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener, int themeResId) {
        super(context, themeResId);
        // This themed Dialog constructor takes no cancel arguments, so they are applied
        // afterwards.
        this.setCancelable(cancelable);
        this.setOnCancelListener(cancelListener);
        this.initWindow();
    }
}
