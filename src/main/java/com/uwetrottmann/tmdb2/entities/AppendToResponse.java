package com.uwetrottmann.tmdb2.entities;

import com.uwetrottmann.tmdb2.enumerations.AppendToResponseItem;

/**
 * The maker's copy of tmdb-java's append_to_response value (the app builds its own tmdb2 module),
 * plus the set the movie detail screens ask for: images and videos.
 */
public class AppendToResponse {

    private final AppendToResponseItem[] items;

    public AppendToResponse(AppendToResponseItem... items) {
        this.items = items;
    }

    public static AppendToResponse getDefaultMovie() {
        return new AppendToResponse(AppendToResponseItem.IMAGES, AppendToResponseItem.VIDEOS);
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        for (AppendToResponseItem item : items) {
            if (value.length() > 0) {
                value.append(',');
            }
            value.append(item);
        }
        return value.toString();
    }
}
