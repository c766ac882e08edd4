/*
 * Copies the default and high thumbnail URLs from the API's ThumbnailDetails, keeping empty
 * strings for absent sizes.
 */
package yt.model;

import com.google.api.services.youtube.model.ThumbnailDetails;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Getter;

/**
 * URLs of a video's default and high-resolution pictures.
 */
@Getter
public class Thumbnail extends BaseGson {
    @SerializedName("defaultUrl")
    private String defaultUrl = "";
    @SerializedName("highUrl")
    private String highUrl = "";

    public Thumbnail() {
    }

    public Thumbnail(ThumbnailDetails details) {
        // Each size is checked separately, so a missing high picture still leaves defaultUrl set.
        if (details == null) return;
        if (details.getDefault() != null) defaultUrl = details.getDefault().getUrl();
        if (details.getHigh() != null) highUrl = details.getHigh().getUrl();
    }
}
