/*
 * Request body naming one series by id, sent with the inherited device info minus its
 * installed-apps list.
 */
package com.fb.a.network.request;

import com.fb.m.network.request.BaseParam;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequestTvSeriesDetail extends BaseParam {

    @SerializedName("id")
    private String id;

    public RequestTvSeriesDetail(String id) {
        setId(id);
        getDevice().setInstalledApps(null);
    }
}
