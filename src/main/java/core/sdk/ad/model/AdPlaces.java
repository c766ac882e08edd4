package core.sdk.ad.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;
import lombok.Data;

/**
 * The ad slots of the screens. A missing slot uses the defaults of AdPlaceUtil.
 */
@Data
public class AdPlaces extends BaseGson {
    @SerializedName("bannerBottomScreen")
    private AdPlace bannerBottomScreen;
    @SerializedName("nativeInContent_1")
    private AdPlace nativeInContent_1;
    @SerializedName("nativeInContent_2")
    private AdPlace nativeInContent_2;
    @SerializedName("bannerInDialog")
    private AdPlace bannerInDialog;
}
