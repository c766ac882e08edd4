package com.fb.m.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Data;

/**
 * A user's report of a broken movie; type is the reason picked.
 */
@Data
public class ReportMovix extends BaseGson {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    public ReportMovix(String id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }
}
