package core.sdk.base.analytics;

/**
 * Base of the app's analytics labels.
 */
public class BaseLabel {
}
