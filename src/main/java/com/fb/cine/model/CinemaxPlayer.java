package com.fb.cine.model;

import android.net.Uri;
import android.text.TextUtils;

import com.fb.ads.model.FilePlayer;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Data;

/**
 * One source of the fallback: a file URL in one resolution; "DriveEncrypt" files are read with
 * the drive API key.
 */
@Data
public class CinemaxPlayer extends BaseGson {
    @SerializedName("file")
    private String file;
    @SerializedName("label")
    private String label;
    @SerializedName("type")
    private String type = "Normal";
    @SerializedName("mediaFormat")
    private String mediaFormat;

    /**
     * A playable file of movie movixId; index is this source's place in the list, so each
     * resolution gets its own label when the source has none.
     */
    public FilePlayer getFilePlayer(String movixId, String driveApiKey, int index) {
        FilePlayer player = new FilePlayer();
        player.setId(movixId);
        player.setType(type);
        player.setMediaFormat(mediaFormat);
        String resolution = TextUtils.isEmpty(label) ? String.valueOf(index + 1) : label;
        player.setResolution(resolution);
        player.setLabelResolution(resolution);
        String url = file;
        if ("DriveEncrypt".equals(type) && !TextUtils.isEmpty(driveApiKey)) {
            url = Uri.parse(file).buildUpon().appendQueryParameter("key", driveApiKey).build().toString();
        }
        player.setUrl(url);
        return player;
    }
}
