/*
 * Offers an update when the given version code is newer than the installed one, and otherwise
 * falls back to DialogPromoteApp. All the work happens in the constructor, and the instance itself
 * holds no state.
 */
package core.sdk.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import core.sdk.R;
import core.sdk.ad.model.AdConfigure;
import core.sdk.base.dialog.BaseMaterialDialogBuilder;
import core.sdk.utils.ApplicationUtil;

public class DialogUpdateApp {

    public DialogUpdateApp(final Context context, AdConfigure adConfigure, final int versionCode, String title,
                           String message, final String url) {

        // The test is strictly greater: remote 12 against installed 10 shows the update dialog,
        // while an equal 10 goes to the promote branch.
        if (versionCode > ApplicationUtil.getVersionCodeApp(context)) {
            BaseMaterialDialogBuilder.newInstance(context)
                    .title(title)
                    .content(message)
                    .icon(ApplicationUtil.getIconApp(context))
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Only OK opens the url; Cancel has no callback.
                            ApplicationUtil.openWebBrowser(context, url);
                        }
                    })
                    .show();

        } else {

            new DialogPromoteApp(context, adConfigure);
        }
    }
}
