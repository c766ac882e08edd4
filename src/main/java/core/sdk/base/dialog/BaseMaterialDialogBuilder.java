package core.sdk.base.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Starting point of every dialog of the app, so they share one builder setup.
 */
public class BaseMaterialDialogBuilder {

    public static MaterialDialog.Builder newInstance(Context context) {
        return new MaterialDialog.Builder(context);
    }
}
