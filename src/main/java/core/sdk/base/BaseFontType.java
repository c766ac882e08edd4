package core.sdk.base;

/**
 * Typeface set of the app's texts.
 */
public enum BaseFontType {
    EN
}
