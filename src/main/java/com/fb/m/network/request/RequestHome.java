/*
 * Carries one orderBy string, written by Gson as "orderBy"; the constructor also clears the
 * inherited device's installed-apps list.
 */
package com.fb.m.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * orderBy names the home block to load.
 */
@Getter
@Setter
public class RequestHome extends BaseParam {

    @SerializedName("orderBy")
    private String orderBy;

    public RequestHome(String orderBy) {
        setOrderBy(orderBy);
        getDevice().setInstalledApps(null);
    }
}
