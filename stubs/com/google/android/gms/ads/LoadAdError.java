/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served: it loads no ad
 * and answers every load through the SDK's own failure callback.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }

    /** Calls onAdFailedToLoad with "no fill" on the main thread, as the SDK answers a load. */
    static void postNoFill(AdListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad network is available"));
            }
        });
    }
}
