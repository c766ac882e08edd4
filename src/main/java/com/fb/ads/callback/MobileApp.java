package com.fb.ads.callback;

import com.facebook.workchat.R;

import core.sdk.base.MyApplication;

public class MobileApp {

    /**
     * Base URL of the backend, from the string setting backend_url.
     */
    public static String url() {
        return MyApplication.mContext.getString(R.string.backend_url);
    }
}
