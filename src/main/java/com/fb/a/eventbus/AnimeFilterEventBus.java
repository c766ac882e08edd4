/*
 * Wraps one TvSeriesFilter set by the constructor; Lombok's @Data adds its getter, setter, equals
 * and toString.
 */
package com.fb.a.eventbus;

import com.fb.a.network.model.TvSeriesFilter;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class AnimeFilterEventBus extends BaseGson {

    private TvSeriesFilter filter;

    public AnimeFilterEventBus(TvSeriesFilter filter) {
        this.filter = filter;
    }
}
