/*
 * Stand-in for the Realm inspector provider of stetho-realm (the library's fork whose Database
 * class is in src/main/java), which the registry does not serve. Only its builder, as the app
 * calls it, is here; the app discards what it builds and never installs it in Stetho.
 */
package io.github.cyvirix.stetho.realm;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Settings for inspecting the Realm files of a folder whose names match a pattern.
 */
public class RealmInspectorModulesProvider {

    private final Builder settings;

    private RealmInspectorModulesProvider(Builder settings) {
        this.settings = settings;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private File folder;
        private boolean metaTables;
        private boolean descendingOrder;
        private long limit = 250;
        private Pattern databaseNamePattern;

        private Builder(Context context) {
            this.folder = context.getFilesDir();
        }

        public Builder withFolder(File folder) {
            this.folder = folder;
            return this;
        }

        public Builder withMetaTables() {
            this.metaTables = true;
            return this;
        }

        public Builder withDescendingOrder() {
            this.descendingOrder = true;
            return this;
        }

        public Builder withLimit(long limit) {
            this.limit = limit;
            return this;
        }

        public Builder databaseNamePattern(Pattern databaseNamePattern) {
            this.databaseNamePattern = databaseNamePattern;
            return this;
        }

        public RealmInspectorModulesProvider build() {
            return new RealmInspectorModulesProvider(this);
        }
    }
}
