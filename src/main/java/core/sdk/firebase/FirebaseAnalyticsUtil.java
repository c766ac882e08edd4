package core.sdk.firebase;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.sdk.base.MyApplication;

/**
 * Screen views and category/action/label events sent to Firebase Analytics.
 */
public class FirebaseAnalyticsUtil {

    public static void logScreenView(Activity activity, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * The category becomes the event name, in the form Firebase accepts: letters, digits and
     * underscores, at most 40 characters ("Splash screen" gives "Splash_screen").
     */
    public static void logEvent(String category, String action, String label) {
        String name = category.replaceAll("[^A-Za-z0-9_]", "_");
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("label", label);
        FirebaseAnalytics.getInstance(MyApplication.mContext).logEvent(name.substring(0, Math.min(40, name.length())), bundle);
    }
}
