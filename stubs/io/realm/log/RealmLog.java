/*
 * Stand-in for io.realm.log.RealmLog of Realm Java (io.realm:realm-android-library), whose
 * native library does not run on the JVM.
 */
package io.realm.log;

/**
 * Log level of the database (Realm's scale: 1 = all ... 8 = off). The stand-in writes a debug line
 * to logcat when a file is migrated, if the level lets debug lines through (3 or lower).
 */
public final class RealmLog {

    private static int level = 4;

    public static void setLevel(int level) {
        RealmLog.level = level;
    }

    public static void debug(String message) {
        if (level <= 3) {
            android.util.Log.d("REALM_JAVA", message);
        }
    }
}
