package com.fb.m.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A file fetched from its own URL.
 */
@Getter
@Setter
public class RequestFileDownload extends BaseParam {

    @SerializedName("url")
    private String url;
}
