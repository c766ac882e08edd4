/*
 * The three states an ad load can be in: loading, loaded or failed.
 */
package core.sdk.ad.util;

public enum AdState {
    LOADING, AD_LOADED, FAILED
}
