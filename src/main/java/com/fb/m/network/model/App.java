package com.fb.m.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Data;

/**
 * App-wide settings of the remote configuration. In store review mode (googleReview) the
 * watch buttons are hidden and the home screens refuse to open.
 */
@Data
public class App extends BaseGson {
    @SerializedName("googleReview")
    private boolean googleReview;
    @SerializedName("msgRating")
    private String msgRating;
    @SerializedName("tmdbKey")
    private String tmdbKey;
    @SerializedName("urlReview")
    private String urlReview;
    @SerializedName("aboutApp")
    private String aboutApp;
    @SerializedName("youtubeChannel")
    private String youtubeChannel;
    @SerializedName("feedbackContact")
    private FollowLink feedbackContact;
    @SerializedName("facebookPage")
    private FollowLink facebookPage;
}
