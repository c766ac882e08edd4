package com.fb.ads.model;

import com.fb.m.network.model.Download;
import com.fb.m.network.model.Movix;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One video file of a movie in one resolution. type is "Normal", "DropEncrypt" or "DriveEncrypt";
 * an empty downloadLink has to be asked for (RequestDownloadMovie) before downloading.
 */
@Data
@NoArgsConstructor
public class FilePlayer extends BaseGson {
    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("downloadLink")
    private String downloadLink;
    @SerializedName("resolution")
    private String resolution;
    @SerializedName("labelResolution")
    private String labelResolution;
    @SerializedName("labelSize")
    private String labelSize;
    @SerializedName("size")
    private long size;
    @SerializedName("mediaFormat")
    private String mediaFormat;
    @SerializedName("type")
    private String type = "Normal";
    @SerializedName("a")
    private String a;
    @SerializedName("repo")
    private String repo;
    @SerializedName("downloadable")
    private boolean downloadable;
    @SerializedName("movix")
    private Movix movix;

    /**
     * The file of a local download, to play it or to download it again.
     */
    public FilePlayer(Download download) {
        this.id = download.getId();
        this.resolution = download.getResolution();
        this.labelResolution = download.getResolution();
        this.movix = download.getMovix();
        this.url = download.getFile() == null ? null : download.getFile().getPath();
    }
}
