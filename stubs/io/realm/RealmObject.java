/*
 * Stand-in for io.realm.RealmObject of Realm Java (io.realm:realm-android-library), whose native
 * library does not run on the JVM.
 */
package io.realm;

/**
 * Base class of stored models. Here a model is a plain object: the stand-in keeps a copy of its
 * fields and hands out new objects when it is read.
 */
public abstract class RealmObject implements RealmModel {
}
