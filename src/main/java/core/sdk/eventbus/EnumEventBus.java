package core.sdk.eventbus;

/**
 * Outcome carried by result events.
 */
public enum EnumEventBus {
    UNKNOWN,
    SUCCESS,
    ERROR
}
