/*
 * Holds the download settings: connection count, clean-up age in days, parallel download limit and
 * the Wi-Fi requirement. They live in one cached instance that is parsed on the first getInstance
 * call from the text stored under "ConfigSetting". When parsing fails or yields nothing, a default
 * instance is created and saved at once. Setters change only the cached object; the caller must
 * call save to write it back.
 */
package com.fb.m.dao;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import core.logger.Log;
import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;
import core.sdk.utils.Utils;

public class ConfigAppSetting extends BaseGson {

    private static ConfigAppSetting instance;

    /**
     * Gson builds this class through its no-argument constructor, so these initial values also
     * fill any key missing from a stored file.
     */
    @SerializedName("downloadConnection")
    private int downloadConnection = 1;

    @SerializedName("downloadCleanUpDays")
    private int downloadCleanUpDays = 10;

    @SerializedName("maxParallelDownloadRunning")
    private int maxParallelDownloadRunning = 1;

    @SerializedName("wifiRequiredToDownload")
    private boolean wifiRequiredToDownload = false;

    public static synchronized ConfigAppSetting getInstance() {
        if (instance != null) {
            return instance;
        }
        try {
            // The storage key "ConfigSetting" differs from the class name; changing it would leave
            // the settings already saved under the old key unread.
            String data = Utils.readTextFileInContext(MyApplication.mContext, "ConfigSetting");
            instance = new Gson().fromJson(data, ConfigAppSetting.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
        }
        if (instance == null) {
            instance = new ConfigAppSetting();
            instance.save();
        }
        return instance;
    }

    public int getDownloadCleanUpDays() {
        return downloadCleanUpDays;
    }

    public int getDownloadConnection() {
        return downloadConnection;
    }

    public int getMaxParallelDownloadRunning() {
        return maxParallelDownloadRunning;
    }

    public boolean isWifiRequiredToDownload() {
        return wifiRequiredToDownload;
    }

    /**
     * Writes the whole object as JSON, so it also stores any setter changes made since the last
     * save.
     */
    public synchronized void save() {
        Utils.writeTextToFileInContext(MyApplication.mContext, "ConfigSetting", this.toJson());
    }

    public void setDownloadCleanUpDays(int downloadCleanUpDays) {
        this.downloadCleanUpDays = downloadCleanUpDays;
    }

    public void setDownloadConnection(int downloadConnection) {
        this.downloadConnection = downloadConnection;
    }

    public void setMaxParallelDownloadRunning(int maxParallelDownloadRunning) {
        this.maxParallelDownloadRunning = maxParallelDownloadRunning;
    }

    public void setWifiRequiredToDownload(boolean wifiRequiredToDownload) {
        this.wifiRequiredToDownload = wifiRequiredToDownload;
    }
}
