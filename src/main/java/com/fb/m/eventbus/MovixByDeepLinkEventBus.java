/*
 * An event that pairs an EnumEventBus outcome with a list of Movix results; newInstant is a static
 * shorthand for the constructor.
 */
package com.fb.m.eventbus;

import com.fb.m.network.model.Movix;

import core.sdk.eventbus.BaseEventBus;
import core.sdk.eventbus.EnumEventBus;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MovixByDeepLinkEventBus extends BaseEventBus {
    private List<Movix> movix = new ArrayList<>();

    public MovixByDeepLinkEventBus(EnumEventBus event, List<Movix> movix) {
        super(event);
        // setMovix replaces the empty default list, so passing null leaves the field null.
        setMovix(movix);
    }

    public static MovixByDeepLinkEventBus newInstant(EnumEventBus event, List<Movix> movix) {
        return new MovixByDeepLinkEventBus(event, movix);
    }
}
