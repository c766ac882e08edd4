/*
 * Stand-in for io.realm.RealmConfiguration of Realm Java (io.realm:realm-android-library), whose
 * native library does not run on the JVM.
 */
package io.realm;

import java.io.File;

/**
 * Where a database lives (a file in the app's files folder), its schema version, its migration and
 * its encryption key. The key is kept with the configuration; the stand-in writes no cipher.
 */
public class RealmConfiguration {

    final File file;
    final long schemaVersion;
    final RealmMigration migration;
    final byte[] encryptionKey;

    private RealmConfiguration(Builder builder) {
        file = new File(Realm.applicationContext().getFilesDir(), builder.name);
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        encryptionKey = builder.encryptionKey;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion = 0;
        private RealmMigration migration;
        private byte[] encryptionKey;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * Modules list the model classes; here every class that is stored takes part.
         */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /**
         * Realm takes a 64-byte key.
         */
        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes");
            }
            this.encryptionKey = key;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
