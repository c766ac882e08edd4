package core.sdk.utils;

import android.content.Context;

/**
 * Strings kept in the app's private shared preferences.
 */
public class SessionStore {

    private static final String PREFS_NAME = "SessionStore";

    public static void setString(String key, String value, Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Null when the key was never set.
     */
    public static String getString(String key, Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
    }
}
