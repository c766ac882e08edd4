/*
 * Realm migration that walks the stored schema version up one step at a time, each if block
 * raising oldVersion so the next block runs in the same call. Version 0 falls straight into the
 * version 1 step, which deletes all Realm data and resets the splash-ready setting and the local
 * database flag and name. Versions 2 to 4 change nothing, and reaching 5 adds a String imdb field
 * to MovixSearchRealm; newVersion is only logged.
 */
package com.fb.m.dao.realm.config;

import com.fb.m.dao.realm.tabledef.TableMovix;

import core.logger.Log;
import core.sdk.base.MyApplication;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class MyMigration implements RealmMigration {
    public static long SCHEMA_VERSION = 5;

    /**
     * Returns a new object on each call.
     */
    public static MyMigration getInstance() {
        return new MyMigration();
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.i("oldVersion : " + oldVersion + "      newVersion : " + newVersion);

        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 0) {
            oldVersion++;
        }
        if (oldVersion == 1) {
            realm.deleteAll();
            MyApplication.getSettingApp().setSplashScreenReady(false).saveToCache(MyApplication.mContext);
            com.fb.m.base.MyApplication.getDatabasePreference().setInitedLocalDB(false);
            com.fb.m.base.MyApplication.getDatabasePreference().setDbName("");
            com.fb.m.base.MyApplication.getDatabasePreference().save(MyApplication.mContext);
            oldVersion++;
        }
        if (oldVersion == 2) {
            oldVersion++;
        }
        if (oldVersion == 3) {
            oldVersion++;
        }
        if (oldVersion == 4) {
            oldVersion++;
        }
        if (oldVersion == 5) {
            schema.get("MovixSearchRealm")
                    .addField(TableMovix.Field_Name_imdb, String.class);
            oldVersion++;
        }

    }
}
