/*
 * Wraps a MovieFilter, which Gson writes as the nested object "filter"; the constructor also
 * clears the inherited device's installed-apps list.
 */
package com.fb.m.network.request;

import com.fb.m.network.model.MovieFilter;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequestMovieSearch extends BaseParam {

    @SerializedName("filter")
    private MovieFilter filter;

    public RequestMovieSearch(MovieFilter filter) {
        setFilter(filter);
        getDevice().setInstalledApps(null);
    }
}
