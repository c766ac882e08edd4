package com.fb.a.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A list of episodes shown as a grid of row columns.
 */
@Data
public class TvSeriesEpisodeGroup extends BaseGson {
    @SerializedName("label")
    private String label;
    @SerializedName("row")
    private int row = 1;
    @SerializedName("countVideo")
    private int countVideo;
    @SerializedName("episodes")
    private List<TvSeriesEpisode> episodes = new ArrayList<>();
}
