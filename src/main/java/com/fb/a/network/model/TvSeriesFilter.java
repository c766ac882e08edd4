/*
 * Gson model of anime search criteria, sent inside RequestTvSeriesSearch: free text, lists of
 * multiple choices and a sort. buildWithDefaultSort returns a fresh filter whose lists are empty
 * and whose sort comes from the cached home data.
 */
package com.fb.a.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Anime search criteria. orderByKey is the sort's label, orderByValue the order sent to the
 * server.
 */
@Data
public class TvSeriesFilter extends BaseGson {
    /**
     * Key for passing a filter in Bundles or Intents.
     */
    public static final String EXTRA = "TvSeriesFilter";

    @SerializedName("title")
    private String title;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("types")
    private List<String> types = new ArrayList<>();
    @SerializedName("countries")
    private List<String> countries = new ArrayList<>();
    @SerializedName("languages")
    private List<String> languages = new ArrayList<>();
    @SerializedName("seasons")
    private List<String> seasons = new ArrayList<>();
    @SerializedName("genres")
    private List<String> genres = new ArrayList<>();
    @SerializedName("status")
    private List<String> status = new ArrayList<>();
    @SerializedName("studios")
    private List<String> studios = new ArrayList<>();
    @SerializedName("years")
    private List<String> years = new ArrayList<>();
    @SerializedName("orderByKey")
    private String orderByKey;
    @SerializedName("orderByValue")
    private String orderByValue;

    /**
     * The lists start empty; the sort is the first one of the cached home data, if any.
     */
    public static TvSeriesFilter buildWithDefaultSort() {
        TvSeriesFilter filter = new TvSeriesFilter();
        // Relies on TvSeriesHome's cache being readable here; a null entry leaves both orderByKey
        // and orderByValue null.
        Map.Entry<String, String> sort = TvSeriesHome.getCache().getDefaultSort();
        if (sort != null) {
            // The key and value are set together, so the label shown always matches the order
            // sent.
            filter.setOrderByValue(sort.getValue());
            filter.setOrderByKey(sort.getKey());
        }
        return filter;
    }
}
