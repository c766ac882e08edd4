package core.sdk.eventbus;

/**
 * Posted sticky when the user clicks an ad.
 */
public class ClickedAdEventBus {
}
