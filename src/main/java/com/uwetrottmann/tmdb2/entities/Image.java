package com.uwetrottmann.tmdb2.entities;

import com.uwetrottmann.tmdb2.Tmdb;

import java.io.Serializable;
import java.net.URI;

/**
 * The maker's copy of tmdb-java's image entity (the app builds its own tmdb2 module): the served
 * fields, plus the full-size image URL the detail and preview screens load (given directly for an
 * image that doesn't come from TMDB), and Serializable to travel in a Bundle.
 */
public class Image implements Serializable {

    /** Path of the original-size images on the host of the API (the setting tmdb_url). */
    public static final String ORIGINAL_IMAGE_PATH = "/img";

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
        return URI.create(Tmdb.apiUrl()).resolve(ORIGINAL_IMAGE_PATH + file_path).toString();
    }
}
