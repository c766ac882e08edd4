/*
 * Carries a movie id and a resolution, written by Gson as "id" and "resolution"; the constructor
 * stores both as given and also clears the inherited device's installed-apps list.
 */
package com.fb.m.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequestDownloadMovie extends BaseParam {

    @SerializedName("id")
    private String id;

    @SerializedName("resolution")
    private String resolution;

    public RequestDownloadMovie(String id, String resolution) {
        setId(id);
        setResolution(resolution);
        getDevice().setInstalledApps(null);
    }
}
