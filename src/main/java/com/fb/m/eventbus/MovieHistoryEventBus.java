/*
 * Carries one Movix as an event payload. The constructor sets it, and Lombok's @Data supplies the
 * accessors, equals and hashCode.
 */
package com.fb.m.eventbus;

import com.fb.m.network.model.Movix;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class MovieHistoryEventBus extends BaseGson {

    private Movix movix;

    public MovieHistoryEventBus(Movix movix) {
        this.movix = movix;
    }
}
