/*
 * Gson model of a long series' episodes, split into TvSeriesEpisodeGroup lists under one label;
 * TvSeriesDetail holds it as videoGroup.
 */
package com.fb.a.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Episodes split into groups (e.g. 1-100, 101-200) for long series.
 */
@Data
public class TvSeriesEpisodeGroupSection extends BaseGson {
    @SerializedName("label")
    private String label;
    @SerializedName("countVideo")
    private int countVideo;
    /**
     * Starts empty, so callers can iterate even when the JSON omits groups.
     */
    @SerializedName("groups")
    private List<TvSeriesEpisodeGroup> groups = new ArrayList<>();
}
