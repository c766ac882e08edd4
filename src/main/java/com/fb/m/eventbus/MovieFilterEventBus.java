/*
 * Event carrying a MovieFilter; it extends BaseGson, with @Data generating its accessors and
 * equality methods.
 */
package com.fb.m.eventbus;

import com.fb.m.network.model.MovieFilter;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class MovieFilterEventBus extends BaseGson {


    private MovieFilter filter;

    public MovieFilterEventBus(MovieFilter filter) {
        this.filter = filter;
    }
}
