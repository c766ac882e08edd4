/*
 * Gson model of a titled block of series, with a paging token in next and an optional filter.
 * TvSeriesDetailWithRelated lists these blocks, and ResponseTvSeriesGroupDetail wraps one.
 */
package com.fb.a.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class TvSeriesGroupDetail extends BaseGson {

    public static final String EXTRA = "TvSeriesGroupDetail";

    @SerializedName("next")
    private String next;
    @SerializedName("row")
    private int row = 1;
    @SerializedName("count")
    private int count;
    /**
     * Empty-string defaults keep label, viewType and key non-null when the JSON omits them.
     */
    @SerializedName("label")
    private String label = "";
    @SerializedName("viewType")
    private String viewType = "";
    @SerializedName("key")
    private String key = "";
    @SerializedName("data")
    private List<TvSeriesDetail> data = new ArrayList<>();
    @SerializedName("filter")
    private TvSeriesFilter filter;

    /**
     * Builds a block locally from a label and a filter, with no series data and no next token.
     */
    public TvSeriesGroupDetail(String label, TvSeriesFilter filter) {
        this.label = label;
        this.filter = filter;
    }

    public TvSeriesGroupDetail() {

    }
}
