package com.fb.a.network.request;

import com.fb.m.network.request.BaseParam;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * next is the paging token of the page already shown.
 */
@Getter
@Setter
public class RequestTvSeriesNextPage extends BaseParam {

    @SerializedName("next")
    private String next;

    public RequestTvSeriesNextPage(String next) {
        setNext(next);
        getDevice().setInstalledApps(null);
    }
}
