package kmobile.exoplayerview.model;

import lombok.Getter;

/**
 * A side-loaded subtitle file. mimeType may be null; the player then takes it from the file
 * extension.
 */
@Getter
public class SimpleSubtitle {
    private final String label;
    private final String mimeType;
    private final String url;

    public SimpleSubtitle(String label, String mimeType, String url) {
        this.label = label;
        this.mimeType = mimeType;
        this.url = url;
    }
}
