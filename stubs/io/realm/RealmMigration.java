/*
 * Stand-in for io.realm.RealmMigration of Realm Java (io.realm:realm-android-library), whose
 * native library does not run on the JVM.
 */
package io.realm;

/**
 * Called when a file is opened whose stored schema version is older than the configured one.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
