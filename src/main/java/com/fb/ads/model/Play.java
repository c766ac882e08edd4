package com.fb.ads.model;

import com.fb.m.network.model.MovixUrlConfig;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;
import core.sdk.network.model.ScriptWebView;

import lombok.Data;

/**
 * The answer to a play request: the players, and optionally new player URL rules and script.
 */
@Data
public class Play extends BaseGson {
    @SerializedName("content")
    private ContentPlayer content;
    @SerializedName("movixUrlConfig")
    private MovixUrlConfig movixUrlConfig;
    @SerializedName("script")
    private ScriptWebView script;

    /**
     * The players of this answer; null when the server sent none.
     */
    public ContentPlayer checkAPI() {
        return content;
    }
}
