/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served: it loads no ad and answers every
 * load through the SDK's own failure callback.
 */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    /** The traffic region is unknown here, so the check answers through its error callback. */
    public static void checkIsEuTraffic(Context context, NetTrafficeCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> callback.onErrorCallback("Traffic region not available"));
    }

    public static void deniedUploadDeviceInfo(String... deviceInfo) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
