/*
 * Event that only passes its EnumEventBus to BaseEventBus; newInstant is a static factory that
 * calls the same constructor.
 */
package com.fb.m.eventbus;

import core.sdk.eventbus.BaseEventBus;
import core.sdk.eventbus.EnumEventBus;

public class ConfigDataEventBus extends BaseEventBus {
    public  ConfigDataEventBus(EnumEventBus enumEventBus) {
        super(enumEventBus);
    }

    public static ConfigDataEventBus newInstant(EnumEventBus enumEventBus){
        return new ConfigDataEventBus(enumEventBus);
    }

}
