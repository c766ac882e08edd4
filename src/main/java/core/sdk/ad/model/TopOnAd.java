/*
 * Holds the TopOn identifiers read from the server ad config: the app key and app id, plus one
 * placement id each for banner, interstitial and native ads.
 */
package core.sdk.ad.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;
import lombok.Data;

@Data
public class TopOnAd extends BaseGson {
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("appId")
    private String appId;
    @SerializedName("bannerId")
    private String bannerId;
    @SerializedName("interstitialId")
    private String interstitialId;
    @SerializedName("nativeId")
    private String nativeId;
}
