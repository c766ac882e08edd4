package com.fb.a.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A series and the blocks of series related to it.
 */
@Data
public class TvSeriesDetailWithRelated extends BaseGson {
    @SerializedName("detail")
    private TvSeriesDetail detail;
    @SerializedName("listBlock")
    private List<TvSeriesGroupDetail> listBlock = new ArrayList<>();
}
