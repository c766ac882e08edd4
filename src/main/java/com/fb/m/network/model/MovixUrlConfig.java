package com.fb.m.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Rewrites player URLs: the query parameters to drop and the ones to add.
 */
@Data
public class MovixUrlConfig extends BaseGson {
    @SerializedName("removeParams")
    private List<String> removeParams = new ArrayList<>();
    @SerializedName("addParams")
    private Map<String, String> addParams = new HashMap<>();
}
