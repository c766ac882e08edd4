/*
 * Stand-in for the Audience Network SDK (com.facebook.ads), which is not served: it loads no ad
 * and answers every load through the SDK's own error callback.
 */
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
