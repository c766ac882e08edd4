package core.sdk.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import core.logger.Log;
import core.sdk.base.MyApplication;

/**
 * Device and app helpers: network state, keyboard, store and settings screens, app info.
 */
public class ApplicationUtil {

    private static final String URL_MARKET = "https://play.google.com/store/apps/details?id=";

    public static boolean isOnline() {
        return isOnline(MyApplication.mContext);
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * True when the connected active network is a mobile (metered cellular) one.
     */
    public static boolean isOnlineMobile(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * Does nothing for a null activity.
     */
    public static void dismissKeyboard(Activity activity) {
        if (activity != null) {
            View view = activity.getCurrentFocus();
            dismissKeyboard(activity, view != null ? view : activity.getWindow().getDecorView());
        }
    }

    public static void dismissKeyboard(Activity activity, View view) {
        if (activity != null && view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void openPlaystore(Context context) {
        openPlaystore(context, context.getPackageName());
    }

    /**
     * Opens the store app on the package's page, or the web page when no store app is installed.
     */
    public static void openPlaystore(Context context, String packageName) {
        try {
            startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openWebBrowser(context, URL_MARKET + packageName);
        }
    }

    public static void openWebBrowser(Context context, String url) {
        try {
            startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.e(e);
        }
    }

    /**
     * The system page of this app, where its permissions are granted.
     */
    public static void openSystemPermission(Context context) {
        startActivity(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void openInternalStorageSetting(Context context) {
        startActivity(context, new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
    }

    public static boolean checkIntentHandleByActivity(Context context, String action) {
        return new Intent(action).resolveActivity(context.getPackageManager()) != null;
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionApp(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCodeApp(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static Drawable getIconApp(Context context) {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getUrlMarketOfApp(Context context) {
        return URL_MARKET + context.getPackageName();
    }

    public static int getWidthScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightScreen(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
