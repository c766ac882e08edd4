/*
 * Models the answer to the cinemax detail lookup: the fallback sources and their subtitles, each
 * list empty when its key is absent.
 */
package com.fb.cine.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CinemaxDetail extends BaseGson {
    @SerializedName("players")
    private List<CinemaxPlayer> players = new ArrayList<>();
    @SerializedName("subtitles")
    private List<CinemaxSubtitle> subtitles = new ArrayList<>();
}
