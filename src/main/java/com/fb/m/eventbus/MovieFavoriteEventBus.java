/*
 * Event carrying a Movix object; it extends BaseGson and gets accessors, equals and toString from
 * @Data.
 */
package com.fb.m.eventbus;

import com.fb.m.network.model.Movix;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class MovieFavoriteEventBus extends BaseGson {

    private Movix movix;

    public MovieFavoriteEventBus(Movix movix) {
        this.movix = movix;
    }
}
