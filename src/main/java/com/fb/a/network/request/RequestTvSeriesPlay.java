/*
 * Request body naming the episode to play, sent with the inherited device info minus its
 * installed-apps list.
 */
package com.fb.a.network.request;

import com.fb.m.network.request.BaseParam;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * id is the episode to play.
 */
@Getter
@Setter
public class RequestTvSeriesPlay extends BaseParam {

    @SerializedName("id")
    private String id;

    public RequestTvSeriesPlay(String id) {
        setId(id);
        getDevice().setInstalledApps(null);
    }
}
