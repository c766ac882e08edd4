/*
 * Stand-in for io.realm.Sort of Realm Java (io.realm:realm-android-library), whose native
 * library does not run on the JVM.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
