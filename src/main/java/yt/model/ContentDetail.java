/*
 * Holds a video's duration and definition copied from the YouTube API's VideoContentDetails, with
 * empty strings as defaults; the no-argument constructor keeps the defaults for Gson.
 */
package yt.model;

import com.google.api.services.youtube.model.VideoContentDetails;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Getter;

/**
 * A video's length (ISO 8601, such as "PT4M13S") and definition ("hd" or "sd").
 */
@Getter
public class ContentDetail extends BaseGson {
    @SerializedName("duration")
    private String duration = "";
    @SerializedName("definition")
    private String definition = "";

    public ContentDetail() {
    }

    public ContentDetail(VideoContentDetails details) {
        // A null details keeps both empty strings; otherwise the values are copied as they are,
        // nulls included.
        if (details == null) return;
        duration = details.getDuration();
        definition = details.getDefinition();
    }
}
