/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served: it loads no ad
 * and answers every load through the SDK's own error callback.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
