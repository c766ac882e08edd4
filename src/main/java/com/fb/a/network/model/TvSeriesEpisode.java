/*
 * Gson model of one episode: its label, and its id, which keys the series' watch-history map.
 */
package com.fb.a.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class TvSeriesEpisode extends BaseGson {
    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
}
