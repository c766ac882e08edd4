/*
 * Holds one download record for Gson: id, name, resolution, linked Movix, target file, status
 * cause and byte counts, with Lombok generating the accessors. The derived getters read the file
 * on disk and the two counters, so their results change whenever the file is renamed, written or
 * removed.
 */
package com.fb.m.network.model;

import com.google.gson.annotations.SerializedName;
import com.liulishuo.okdownload.core.cause.DownloadCause;

import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.io.File;

import lombok.Data;

@Data
public class Download extends BaseGson {

    @SerializedName("id")
    private String id;
    @SerializedName("filename")
    private String dropName;
    @SerializedName("resolution")
    private String resolution;
    @SerializedName("movix")
    private Movix movix;
    @SerializedName("file")
    private File file;
    @SerializedName("status")
    private DownloadCause status = DownloadCause.UNKNOWN;
    @SerializedName("total")
    private long total;
    @SerializedName("progress")
    private long progress;

    public Download(String id, String dropName, String resolution, Movix movix, File file) {
        this.id = id;
        this.dropName = dropName;
        this.resolution = resolution;
        this.movix = movix;
        this.file = file;
    }

    public boolean isCompleted() {
        if (file != null && file.exists()) {
            // A file counts as finished only when its name ends in .dat; an existing file under
            // any other name returns false.
            return file.getName().endsWith(".dat");
        }
        return false;
    }

    public long getProgressPercent() {
        // Total is unknown until the download has started
        if (this.total == 0) {
            return 0;
        }
        // Integer division rounds down: progress 250 of total 1000 gives 25.
        return this.progress * 100 / this.total;
    }

    public String getFileSizeMB() {
        if(this.file != null && this.file.exists() && this.file.isFile()) {
            // The cast drops the fractional megabytes, and a missing path or a directory gives an
            // empty string instead.
            int size = (int)new EasyMemoryMod(MyApplication.mContext).convertToMb(this.file.length());
            return size + "MB";
        }
        return "";
    }
}
