/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served: it loads no ad and answers every
 * load through the SDK's own failure callback.
 */
package com.anythink.core.api;

public interface NetTrafficeCallback {
    void onResultCallback(boolean isEU);

    void onErrorCallback(String errorMsg);
}
