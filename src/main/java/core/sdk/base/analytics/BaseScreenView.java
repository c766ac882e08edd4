package core.sdk.base.analytics;

/**
 * Base of the app's analytics screen names.
 */
public class BaseScreenView {
}
