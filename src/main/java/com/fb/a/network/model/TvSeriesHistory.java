package com.fb.a.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * Where the user stopped in each episode: episode id to "position/total".
 */
@Data
public class TvSeriesHistory extends BaseGson {
    @SerializedName("metadata")
    private Map<String, String> metadata = new HashMap<>();
}
