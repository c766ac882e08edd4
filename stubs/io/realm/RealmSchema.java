/*
 * Stand-in for io.realm.RealmSchema of Realm Java (io.realm:realm-android-library), whose native
 * library does not run on the JVM.
 */
package io.realm;

/**
 * The classes of a file, as a migration edits them.
 */
public class RealmSchema {

    private final RealmFile file;

    RealmSchema(RealmFile file) {
        this.file = file;
    }

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema(file.table(className));
    }
}
