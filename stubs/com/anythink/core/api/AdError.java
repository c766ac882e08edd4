/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served: it loads no ad and answers every
 * load through the SDK's own failure callback.
 */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "code[ " + code + " ], desc[ " + desc + " ]";
    }

    /** Runs the failure callback with "no fill" on the main thread, as the SDK answers a load. */
    public static void postNoFill(java.util.function.Consumer<AdError> failure) {
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> failure.accept(new AdError("4001", "No fill")));
    }
}
