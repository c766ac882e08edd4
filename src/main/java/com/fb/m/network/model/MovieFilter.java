/*
 * Search criteria carried as JSON: lists of ids, genres, years and countries, plus a title and a
 * sort pair. The lists start empty rather than null.
 */
package com.fb.m.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class MovieFilter extends BaseGson {
    public static final String EXTRA = "MovieFilter";
    public static final String ORDER_BY_REVIEW = "Review";
    @SerializedName("ids")
    private List<String> ids = new ArrayList<>();
    @SerializedName("title")
    private String title;
    @SerializedName("genres")
    private List<String> genres = new ArrayList<>();
    @SerializedName("years")
    private List<String> years = new ArrayList<>();
    @SerializedName("countries")
    private List<String> countries = new ArrayList<>();
    @SerializedName("orderBy")
    private String orderBy;
    @SerializedName("orderByKey")
    private String orderByKey;

    /**
     * Takes the sort from Config: the entry's value becomes orderBy and its key becomes
     * orderByKey. With no default sort, both stay null and the filter is otherwise blank.
     */
    public static MovieFilter buildWithDefaultSort() {
        MovieFilter movieFilter = new MovieFilter();
        Map.Entry<String, String> sort = Config.getInstance().getDefaultSort();
        if(sort != null) {
            movieFilter.setOrderBy(sort.getValue());
            movieFilter.setOrderByKey(sort.getKey());
        }
        return movieFilter;
    }
}
