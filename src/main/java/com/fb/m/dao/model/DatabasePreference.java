/*
 * Stores local database bookkeeping: whether the database was set up, the last movix id, an int
 * last-check value and the database name. The JSON is kept under the class's simple name, so
 * renaming the class changes which file is read. Each getDatabasePreference call parses a fresh
 * object, so two loaded copies can drift apart, and the last save wins.
 */
package com.fb.m.dao.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;
import core.sdk.utils.Utils;

public class DatabasePreference extends BaseGson {

    @SerializedName("initedLocalDB")
    private boolean initedLocalDB = false;

    @SerializedName("lastMovixId")
    private String lastMovixId = "";

    @SerializedName("dateLastCheck")
    private int dateLastCheck = 0;

    @SerializedName("dbName")
    private String dbName = null;

    public static DatabasePreference getDatabasePreference(Context context) {
        String data = Utils.readTextFileInContext(context, DatabasePreference.class.getSimpleName());
        // A null parse result becomes defaults, but a JsonSyntaxException is not caught here and
        // reaches the caller.
        DatabasePreference databasePreference = new Gson().fromJson(data, DatabasePreference.class);
        if (databasePreference == null) {
            databasePreference = new DatabasePreference();
        }
        return databasePreference;
    }

    public int getDateLastCheck() {
        return dateLastCheck;
    }

    public String getDbName() {
        return dbName;
    }

    public String getLastMovixId() {
        return lastMovixId;
    }

    public boolean isInitedLocalDB() {
        return initedLocalDB;
    }

    public synchronized void save(Context context) {
        Utils.writeTextToFileInContext(context, DatabasePreference.class.getSimpleName(), this.toJson());
    }

    public void setDateLastCheck(int dateLastCheck) {
        this.dateLastCheck = dateLastCheck;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setInitedLocalDB(boolean initedLocalDB) {
        this.initedLocalDB = initedLocalDB;
    }

    /**
     * Returns this so that a caller can chain the change with save, as in
     * setLastMovixId(id).save(context).
     */
    public DatabasePreference setLastMovixId(String lastMovixId) {
        this.lastMovixId = lastMovixId;
        return this;
    }
}
