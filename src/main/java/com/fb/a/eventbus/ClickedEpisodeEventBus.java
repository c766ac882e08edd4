/*
 * Wraps one TvSeriesEpisode set by the constructor; Lombok's @Data adds its getter, setter, equals
 * and toString.
 */
package com.fb.a.eventbus;

import com.fb.a.network.model.TvSeriesEpisode;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class ClickedEpisodeEventBus extends BaseGson {

    private TvSeriesEpisode episode;

    public ClickedEpisodeEventBus(TvSeriesEpisode episode) {
        this.episode = episode;
    }
}
