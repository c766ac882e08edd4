package com.fb.ads.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Data;

/**
 * A subtitle file (URL) and its language label.
 */
@Data
public class Subtitle extends BaseGson {
    @SerializedName("file")
    private String file;
    @SerializedName("label")
    private String label;
}
