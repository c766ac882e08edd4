/*
 * Gson request body of five fields (id, add, itemId, position, total), each under its own field
 * name. The constructor sets all five in argument order without checking them against each other,
 * then clears the inherited device's installed-apps list.
 */
package com.fb.m.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Where the user stopped watching (position of total, in ms); add=false would drop the entry.
 */
@Getter
@Setter
public class RequestMovieAddHistory extends BaseParam {

    @SerializedName("id")
    private String id;

    @SerializedName("add")
    private boolean add;

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("position")
    private long position;

    @SerializedName("total")
    private long total;

    public RequestMovieAddHistory(String id, boolean add, String itemId, long position, long total) {
        setId(id);
        setAdd(add);
        setItemId(itemId);
        setPosition(position);
        setTotal(total);
        getDevice().setInstalledApps(null);
    }
}
