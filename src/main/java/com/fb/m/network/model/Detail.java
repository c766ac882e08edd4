package com.fb.m.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A movie's detail page: the movie, its IMDb id ("tt...") and its trailers.
 */
@Data
public class Detail extends BaseGson {
    @SerializedName("imdb")
    private String imdb;
    @SerializedName("movix")
    private Movix movix;
    @SerializedName("trailers")
    private List<Trailer> trailers = new ArrayList<>();
}
