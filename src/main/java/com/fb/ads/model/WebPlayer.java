package com.fb.ads.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Data;

/**
 * A page that plays the movie in the web player.
 */
@Data
public class WebPlayer extends BaseGson {
    @SerializedName("label")
    private String label;
    @SerializedName("url")
    private String url;
}
