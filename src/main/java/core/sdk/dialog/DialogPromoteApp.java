package core.sdk.dialog;

import android.content.Context;

import core.sdk.ad.model.AdConfigure;

/**
 * Offered when the app is up to date, in place of the update prompt. The ad settings of this
 * config name no app to promote, so nothing is shown.
 */
public class DialogPromoteApp {

    public DialogPromoteApp(Context context, AdConfigure adConfigure) {
    }
}
