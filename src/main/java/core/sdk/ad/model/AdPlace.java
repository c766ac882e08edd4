package core.sdk.ad.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;
import lombok.Data;

/**
 * adSize: "Size_Small", "Size_Medium" or "Size_Large"; adType: "Banner", "Native" or
 * "NativeBanner".
 */
@Data
public class AdPlace extends BaseGson {
    @SerializedName("adSize")
    private String adSize;
    @SerializedName("adType")
    private String adType;
}
