/*
 * Gson model of a titled list of choice strings; data starts empty, so a missing JSON field reads
 * as no choices.
 */
package com.fb.a.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A titled list of choices (genres, types, seasons...).
 */
@Data
public class TvSeriesGroupGenre extends BaseGson {
    @SerializedName("label")
    private String label;
    @SerializedName("data")
    private List<String> data = new ArrayList<>();
}
