/*
 * Copies a video's view and like counts from the API's VideoStatistics into longs that default to
 * 0.
 */
package yt.model;

import com.google.api.services.youtube.model.VideoStatistics;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Getter;

/**
 * A video's view and like counts.
 */
@Getter
public class Statistic extends BaseGson {
    @SerializedName("viewCount")
    private long viewCount = 0;
    @SerializedName("likeCount")
    private long likeCount = 0;

    public Statistic() {
    }

    public Statistic(VideoStatistics statistics) {
        if (statistics == null) return;
        // The API gives BigInteger values that may be null; null keeps 0, and longValue keeps only
        // the low 64 bits.
        if (statistics.getViewCount() != null) viewCount = statistics.getViewCount().longValue();
        if (statistics.getLikeCount() != null) likeCount = statistics.getLikeCount().longValue();
    }
}
