/*
 * Describes a labelled group of Movix items with a next link, row count, view type and the filter
 * behind it. Field defaults keep label, viewType and key non-null and data empty.
 */
package com.fb.m.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MovieGroupDetail extends BaseGson {

    public static final String EXTRA = "MovieGroupDetail";

    /**
     * Expected values for viewType, whose field defaults to an empty string that matches neither.
     */
    public static final String VIEW_TYPE_CAROUSEL = "carousel";
    public static final String VIEW_TYPE_NORMAL = "normal";

    @SerializedName("next")
    private String next;
    @SerializedName("row")
    private int row = 1;
    @SerializedName("count")
    private int count;
    @SerializedName("label")
    private String label = "";
    @SerializedName("viewType")
    private String viewType = "";
    @SerializedName("key")
    private String key = "";
    @SerializedName("data")
    private List<Movix> data = new ArrayList<>();
    @SerializedName("filter")
    private MovieFilter filter;

    public MovieGroupDetail(String label, MovieFilter filter) {
        this.label = label;
        this.filter = filter;
    }

    /**
     * Used by MovieSearchResult as its default item; every field keeps its initializer.
     */
    public MovieGroupDetail() {

    }

}
