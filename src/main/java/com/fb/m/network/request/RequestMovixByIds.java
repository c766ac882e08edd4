/*
 * Carries a list of ids, written by Gson as the array "ids"; the constructor keeps the caller's
 * list itself and clears the inherited device's installed-apps list.
 */
package com.fb.m.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class RequestMovixByIds extends BaseParam {
    public static final String EXTRA = "RequestMovixByIds";

    @SerializedName("ids")
    private List<String> ids;

    public RequestMovixByIds(List<String> ids) {
        setIds(ids);
        getDevice().setInstalledApps(null);
    }
}
