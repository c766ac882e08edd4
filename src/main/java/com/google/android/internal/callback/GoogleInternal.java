package com.google.android.internal.callback;

/**
 * Marker text that the movie database file carries among its Base64 data; readers strip it before
 * decoding. '#' never occurs in Base64, so removing the marker cannot touch the data.
 */
public class GoogleInternal {

    public static String api() {
        return "#DB#";
    }
}
