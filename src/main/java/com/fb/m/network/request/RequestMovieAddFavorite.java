/*
 * Pairs a movie id with a favourite flag, written by Gson as "id" and "favorite"; the constructor
 * stores both as given and also clears the inherited device's installed-apps list.
 */
package com.fb.m.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequestMovieAddFavorite extends BaseParam {

    @SerializedName("id")
    private String id;

    @SerializedName("favorite")
    private boolean favorite;

    public RequestMovieAddFavorite(String id, boolean favorite) {
        setId(id);
        setFavorite(favorite);
        getDevice().setInstalledApps(null);
    }
}
