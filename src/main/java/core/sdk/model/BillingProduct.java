/*
 * Gson fills the fields from the keys named in @SerializedName, and Lombok adds only getters. The
 * price stays as the text that was sent, with no parsing.
 */
package core.sdk.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Getter;

/**
 * A Play product. Type is "product" (bought once) or "subscription".
 */
@Getter
public class BillingProduct extends BaseGson {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private String price;
}
