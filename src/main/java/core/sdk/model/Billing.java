package core.sdk.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.Map;

import lombok.Getter;

/**
 * Play billing settings from the server config. Products are keyed by use ("disabledAd",
 * "export").
 */
@Getter
public class Billing extends BaseGson {

    @SerializedName("apiKey")
    private String apiKey;

    @SerializedName("merchantId")
    private String merchantId;

    @SerializedName("products")
    private Map<String, BillingProduct> products;
}
