package core.sdk.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Getter;

/**
 * A way to donate, listed from the server config; the link opens it.
 */
@Getter
public class Donation extends BaseGson {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("link")
    private String link;
}
