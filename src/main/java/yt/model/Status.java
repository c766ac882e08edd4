package yt.model;

import com.google.api.services.youtube.model.VideoStatus;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Getter;

/**
 * Whether a video is public and whether it may be embedded in a player.
 */
@Getter
public class Status extends BaseGson {
    @SerializedName("privacyStatus")
    private String privacyStatus = "";
    @SerializedName("embeddable")
    private boolean embeddable = false;

    public Status() {
    }

    public Status(VideoStatus status) {
        if (status == null) return;
        privacyStatus = status.getPrivacyStatus();
        embeddable = Boolean.TRUE.equals(status.getEmbeddable());
    }
}
