/*
 * A search response that pairs a hit count with one MovieGroupDetail holding the results. Item
 * starts as an empty group, so a new instance never has a null item.
 */
package com.fb.m.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;
import core.sdk.utils.ConvertValueUtil;

import lombok.Data;

@Data
public class MovieSearchResult extends BaseGson {

    @SerializedName("total")
    private int total = 0;
    @SerializedName("item")
    private MovieGroupDetail item = new MovieGroupDetail();

    public String getTotalFormat() {
        return ConvertValueUtil.convertNumberFormat("###,###,###", total);
    }
}
