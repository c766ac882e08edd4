package kmobile.exoplayerview.model;

import com.google.android.exoplayer2.upstream.DataSource;

import lombok.Getter;

/**
 * One playable quality of a video: its container format (such as "mp4"), the label shown in the
 * quality menu, the URL and the data source that reads it. The factory stays in memory only.
 */
@Getter
public class SimpleVideoStream {
    private final String mediaFormat;
    private final String label;
    private final String url;
    private final transient DataSource.Factory factory;

    public SimpleVideoStream(String mediaFormat, String label, String url, DataSource.Factory factory) {
        this.mediaFormat = mediaFormat;
        this.label = label;
        this.url = url;
        this.factory = factory;
    }
}
