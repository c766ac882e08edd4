/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served: it loads no ad and answers every
 * load through the SDK's own failure callback.
 */
package com.anythink.core.api;

public class ATAdInfo {
    public int getAdNetworkType() {
        return 0;
    }
}
