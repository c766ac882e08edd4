/*
 * Stand-in for io.realm.Case of Realm Java (io.realm:realm-android-library), whose native
 * library does not run on the JVM.
 */
package io.realm;

/**
 * Whether string conditions tell upper from lower case.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
