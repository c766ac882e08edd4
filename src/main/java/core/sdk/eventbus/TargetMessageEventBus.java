package core.sdk.eventbus;

/**
 * Posted sticky once a new target message has been stored with the config.
 */
public class TargetMessageEventBus {
}
