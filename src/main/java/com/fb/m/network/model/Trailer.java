/*
 * Describes a trailer, either parsed from backend JSON or built from a TMDb video entry whose key
 * is a YouTube video id.
 */
package com.fb.m.network.model;

import com.google.gson.annotations.SerializedName;
import com.uwetrottmann.tmdb2.entities.Videos;

import core.sdk.network.model.BaseGson;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A trailer on YouTube: id is the YouTube video id, image its thumbnail.
 */
@Data
@NoArgsConstructor
public class Trailer extends BaseGson {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public Trailer(Videos.Video video) {
        this.id = video.key;
        this.name = video.name;
        // The thumbnail is the high-quality still on YouTube's image host, named by the same key.
        this.image = "https://img.youtube.com/vi/" + video.key + "/hqdefault.jpg";
    }
}
