/*
 * Request body that sets a series' favourite flag by id.
 */
package com.fb.a.network.request;

import com.fb.m.network.request.BaseParam;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequestTvSeriesAddFavorite extends BaseParam {

    @SerializedName("id")
    private String id;

    @SerializedName("favorite")
    private boolean favorite;

    public RequestTvSeriesAddFavorite(String id, boolean favorite) {
        setId(id);
        setFavorite(favorite);
        // Clears the installed-apps list in the device info inherited from BaseParam; Gson leaves
        // null fields out, so it is not sent.
        getDevice().setInstalledApps(null);
    }
}
