/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served: it loads no ad
 * and answers every load through the SDK's own failure callback.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
