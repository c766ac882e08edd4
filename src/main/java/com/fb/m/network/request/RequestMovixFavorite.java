/*
 * Copies a Movix's id and favourite flag once, at construction, so later changes to that Movix do
 * not reach this request; Gson writes them as "id" and "favorite", and the inherited device's
 * installed-apps list is cleared.
 */
package com.fb.m.network.request;

import com.fb.m.network.model.Movix;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Tells the server the favourite state saved for a movie.
 */
@Getter
@Setter
public class RequestMovixFavorite extends BaseParam {

    @SerializedName("id")
    private String id;

    @SerializedName("favorite")
    private boolean favorite;

    public RequestMovixFavorite(Movix movix) {
        setId(movix.getId());
        setFavorite(movix.isFavorite());
        getDevice().setInstalledApps(null);
    }
}
