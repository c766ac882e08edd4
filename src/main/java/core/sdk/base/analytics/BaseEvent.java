package core.sdk.base.analytics;

/**
 * Base of the app's analytics event names.
 */
public class BaseEvent {
}
