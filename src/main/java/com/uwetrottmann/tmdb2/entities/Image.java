package com.uwetrottmann.tmdb2.entities;

import java.io.Serializable;

/**
 * The maker's copy of tmdb-java's image entity (the app builds its own tmdb2 module): the served
 * fields, plus the full-size image URL the detail and preview screens load (given directly for an
 * image that doesn't come from TMDB), and Serializable to travel in a Bundle.
 */
public class Image implements Serializable {

    /** TMDB's image host, original size. */
    public static final String ORIGINAL_IMAGE_URL = "https://image.tmdb.org/t/p/original";

    public String file_path;
    public Integer width;
    public Integer height;
    public String iso_639_1;
    public Double aspect_ratio;
    public Double vote_average;
    public Integer vote_count;
    private String originalImage;

    public Image() {
    }

    public Image(String originalImage) {
        this.originalImage = originalImage;
    }

    public String getOriginalImage() {
        if (originalImage != null || file_path == null) {
            return originalImage;
        }
        return ORIGINAL_IMAGE_URL + file_path;
    }
}
