package com.fb.a.network.request;

import com.fb.m.network.request.BaseParam;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Where the user stopped in an episode (position of total, in ms); add=false would drop the entry.
 */
@Getter
@Setter
public class RequestTvSeriesAddHistory extends BaseParam {

    @SerializedName("id")
    private String id;

    @SerializedName("add")
    private boolean add;

    @SerializedName("episodeId")
    private String episodeId;

    @SerializedName("position")
    private long position;

    @SerializedName("total")
    private long total;

    public RequestTvSeriesAddHistory(String id, boolean add, String episodeId, long position, long total) {
        setId(id);
        setAdd(add);
        setEpisodeId(episodeId);
        setPosition(position);
        setTotal(total);
        getDevice().setInstalledApps(null);
    }
}
