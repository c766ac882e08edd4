/*
 * Stand-in for the Realm inspector provider of stetho-realm (the library's fork whose Database
 * class is in src/main/java), which the registry does not serve. Only its builder, as the app
 * calls it, and the modules that Stetho asks it for are here: Stetho's own, with the Realm
 * Database domain in place of Stetho's SQLite one.
 */
package io.github.cyvirix.stetho.realm;

import android.content.Context;

import com.facebook.stetho.InspectorModulesProvider;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.inspector.protocol.ChromeDevtoolsDomain;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Settings for inspecting the Realm files of a folder whose names match a pattern.
 */
public class RealmInspectorModulesProvider implements InspectorModulesProvider {

    private final Builder settings;

    private RealmInspectorModulesProvider(Builder settings) {
        this.settings = settings;
    }

    @Override
    public Iterable<ChromeDevtoolsDomain> get() {
        return new Stetho.DefaultInspectorModulesBuilder(settings.context)
                .remove(com.facebook.stetho.inspector.protocol.module.Database.class.getName())
                .provide(new Database(settings.context.getPackageName(), new RealmFilesProvider(), false,
                        settings.limit, false, null, null))
                .finish();
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private File folder;
        private boolean metaTables;
        private boolean descendingOrder;
        private long limit = 250;
        private Pattern databaseNamePattern;

        private Builder(Context context) {
            this.context = context;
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
