/*
 * Gson search reply: a total count, zero if absent, and a single group detail.
 */
package com.fb.a.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class TvSeriesSearchResult extends BaseGson {

    @SerializedName("total")
    private int total = 0;

    @SerializedName("item")
    private TvSeriesGroupDetail item = new TvSeriesGroupDetail();
}
