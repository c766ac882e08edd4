package kmobile.exoplayerview.model;

import java.util.List;

import lombok.Getter;

/**
 * What the player screen plays: the streams (best quality first), subtitles, the link to share
 * and the position in milliseconds to start from.
 */
@Getter
public class VideoItem {
    private final String title;
    private final String subtitle;
    private final List<SimpleVideoStream> streams;
    private final List<SimpleSubtitle> subtitles;
    private final String linkShare;
    private final long lastPosition;

    public VideoItem(String title, String subtitle, List<SimpleVideoStream> streams,
                     List<SimpleSubtitle> subtitles, String linkShare, long lastPosition) {
        this.title = title;
        this.subtitle = subtitle;
        this.streams = streams;
        this.subtitles = subtitles;
        this.linkShare = linkShare;
        this.lastPosition = lastPosition;
    }
}
