/*
 * Event that hands its EnumEventBus to the BaseEventBus constructor and stores a Play through the
 * setter that @Data generates.
 */
package com.fb.m.eventbus;

import com.fb.ads.model.Play;

import core.sdk.eventbus.BaseEventBus;
import core.sdk.eventbus.EnumEventBus;

import lombok.Data;

@Data
public class CheckPlayerEventBus extends BaseEventBus {

    private Play play;

    public CheckPlayerEventBus(EnumEventBus enumEventBus, Play play) {
        super(enumEventBus);
        setPlay(play);
    }
}
