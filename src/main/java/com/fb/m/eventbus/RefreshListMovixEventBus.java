/*
 * An event with no data beyond the EnumEventBus value handed to the base class; newInstant only
 * forwards to the constructor.
 */
package com.fb.m.eventbus;

import core.sdk.eventbus.BaseEventBus;
import core.sdk.eventbus.EnumEventBus;

public class RefreshListMovixEventBus extends BaseEventBus {

    public RefreshListMovixEventBus(EnumEventBus event) {
        super(event);
    }

    public static RefreshListMovixEventBus newInstant(EnumEventBus event) {
        return new RefreshListMovixEventBus(event);
    }
}
