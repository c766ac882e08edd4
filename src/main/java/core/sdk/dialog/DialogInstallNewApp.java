/*
 * checkInstallNewAApp shows the install dialog only when the app has a package name that is not
 * found on the device. The dialog's positive button opens the Play Store page for that package.
 */
package core.sdk.dialog;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import core.sdk.R;
import core.sdk.base.dialog.BaseMaterialDialogBuilder;
import core.sdk.network.model.NewApp;
import core.sdk.utils.ApplicationUtil;

/**
 * Asks the user to install the app the config recommends, until it is installed.
 */
public class DialogInstallNewApp {

    public static void checkInstallNewAApp(Activity activity, NewApp app) {
        if (app == null || TextUtils.isEmpty(app.getPackageName()) || isInstalled(activity, app.getPackageName())) {
            return;
        }
        // An empty title or description is shown as blank text.
        BaseMaterialDialogBuilder.newInstance(activity)
                .title(TextUtils.isEmpty(app.getTitle()) ? "" : app.getTitle())
                .content(TextUtils.isEmpty(app.getDescription()) ? "" : app.getDescription())
                .positiveText(R.string.download)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> ApplicationUtil.openPlaystore(activity, app.getPackageName()))
                .show();
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and this method reads
     * that as not installed.
     */
    static boolean isInstalled(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
