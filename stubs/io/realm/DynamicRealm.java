/*
 * Stand-in for io.realm.DynamicRealm of Realm Java (io.realm:realm-android-library), whose native
 * library does not run on the JVM.
 */
package io.realm;

import java.util.Map;

/**
 * The untyped view of a file that a migration receives.
 */
public class DynamicRealm {

    private final RealmFile file;

    DynamicRealm(RealmFile file) {
        this.file = file;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(file);
    }

    /**
     * Removes every stored object; the classes stay.
     */
    public void deleteAll() {
        synchronized (file) {
            for (Map<?, ?> table : file.tables.values()) {
                table.clear();
            }
        }
    }
}
