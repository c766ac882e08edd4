/*
 * Request body carrying a TvSeriesFilter, serialized as a nested "filter" object, with the
 * device's installed-apps list cleared.
 */
package com.fb.a.network.request;

import com.fb.a.network.model.TvSeriesFilter;
import com.fb.m.network.request.BaseParam;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequestTvSeriesSearch extends BaseParam {

    @SerializedName("filter")
    private TvSeriesFilter filter;

    public RequestTvSeriesSearch(TvSeriesFilter filter) {
        setFilter(filter);
        getDevice().setInstalledApps(null);
    }
}
