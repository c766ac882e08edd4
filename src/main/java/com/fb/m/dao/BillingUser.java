/*
 * Keeps the user's purchase flags, export and ad removal, as one lazily loaded process-wide
 * object. The first getInstance call parses the JSON stored under the key "BillingUser", caches it
 * in the static field and returns that same object from then on. The setters only change memory,
 * so a caller must call save afterwards to keep a change.
 */
package com.fb.m.dao;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import core.logger.Log;
import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;
import core.sdk.utils.Utils;

public class BillingUser extends BaseGson {

    private static BillingUser instance;

    @SerializedName("export")
    private boolean export = false;

    @SerializedName("disabledAd")
    private boolean disabledAd = false;

    public static synchronized BillingUser getInstance() {
        if (instance != null) {
            return instance;
        }
        // A malformed file is logged and then handled like missing data, so a default instance
        // replaces it and is written straight back.
        try {
            String data = Utils.readTextFileInContext(MyApplication.mContext, "BillingUser");
            instance = new Gson().fromJson(data, BillingUser.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
        }
        if (instance == null) {
            instance = new BillingUser();
            instance.save();
        }
        return instance;
    }

    public boolean isDisabledAd() {
        return disabledAd;
    }

    public boolean isExport() {
        return export;
    }

    public synchronized void save() {
        Utils.writeTextToFileInContext(MyApplication.mContext, "BillingUser", this.toJson());
    }

    public void setDisabledAd(boolean disabledAd) {
        this.disabledAd = disabledAd;
    }

    public void setExport(boolean export) {
        this.export = export;
    }
}
