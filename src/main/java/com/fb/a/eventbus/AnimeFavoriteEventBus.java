/*
 * Wraps one TvSeriesDetail set by the constructor; Lombok's @Data adds its getter, setter, equals
 * and toString.
 */
package com.fb.a.eventbus;

import com.fb.a.network.model.TvSeriesDetail;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class AnimeFavoriteEventBus extends BaseGson {

    private TvSeriesDetail detail;

    public AnimeFavoriteEventBus(TvSeriesDetail detail) {
        this.detail = detail;
    }
}
