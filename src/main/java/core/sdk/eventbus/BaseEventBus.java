/*
 * Event payload carrying a status, a message and an exception; Lombok generates the accessors,
 * with setters returning this for chaining.
 */
package core.sdk.eventbus;

import core.sdk.network.model.BaseGson;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class BaseEventBus extends BaseGson {
    private EnumEventBus status = EnumEventBus.UNKNOWN;
    private String msg = null;
    private Throwable exception = null;

    public BaseEventBus(EnumEventBus status) {
        this.setStatus(status);
    }
}
