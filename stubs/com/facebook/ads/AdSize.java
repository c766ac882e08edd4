/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served: it loads no ad
 * and answers every load through the SDK's own error callback.
 */
package com.facebook.ads;

/** Banner height in dp, full width. */
public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90, RECTANGLE_HEIGHT_250
}
