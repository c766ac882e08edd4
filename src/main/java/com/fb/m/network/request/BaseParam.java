/*
 * Base of the request bodies: each instance builds a Device snapshot when it is created, and Gson
 * writes it together with the subclass fields as one JSON object.
 */
package com.fb.m.network.request;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;
import core.sdk.utils.ApplicationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lombok.Getter;
import lombok.Setter;

/**
 * Body of every backend request: the device that sends it, plus the fields of the subclass.
 */
@Getter
@Setter
public class BaseParam extends BaseGson {

    @SerializedName("device")
    private Device device = new Device();

    @Getter
    @Setter
    public static class Device extends BaseGson {
        /**
         * These initialisers read MyApplication.mContext when a request body is built, so it must
         * be set before the first request.
         */
        @SerializedName("packageName")
        private String packageName = MyApplication.mContext.getPackageName();
        @SerializedName("versionCode")
        private int versionCode = ApplicationUtil.getVersionCodeApp(MyApplication.mContext);
        @SerializedName("sdk")
        private int sdk = Build.VERSION.SDK_INT;
        @SerializedName("model")
        private String model = Build.MODEL;
        /**
         * The default locale's language code, such as "en", taken when the body is created.
         */
        @SerializedName("language")
        private String language = Locale.getDefault().getLanguage();
        @SerializedName("installedApps")
        private List<String> installedApps = new ArrayList<>();
    }
}
