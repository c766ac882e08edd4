/*
 * Stand-in for io.realm.RealmModel of Realm Java (io.realm:realm-android-library), whose native
 * library does not run on the JVM.
 */
package io.realm;

/**
 * Marks a class whose objects a Realm stores.
 */
public interface RealmModel {
}
