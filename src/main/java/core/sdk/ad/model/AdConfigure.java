package core.sdk.ad.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;
import lombok.Data;

/**
 * Ad settings from the server config, kept in SettingApp. priorities is the banner waterfall, by
 * network name: "facebook", "admob", "admanager", "toponad".
 */
@Data
public class AdConfigure extends BaseGson {
    @SerializedName("showAdTypeBanner")
    private boolean showAdTypeBanner = false;
    @SerializedName("firstPriority")
    private String firstPriority = "";
    @SerializedName("priorities")
    private List<String> priorities = new ArrayList<>();
    @SerializedName("enabledMediation")
    private boolean enabledMediation = false;
    @SerializedName("topOnAvailable")
    private boolean topOnAvailable = false;
    @SerializedName("ironSourceAvailable")
    private boolean ironSourceAvailable = false;
    @SerializedName("topOnAd")
    private TopOnAd topOnAd;
    @SerializedName("percentShowInterstitial")
    private int percentShowInterstitial = 0;
    @SerializedName("maxShowInterstitialAd")
    private int maxShowInterstitialAd = 0;
    @SerializedName("forceClicked")
    private boolean forceClicked = false;
    @SerializedName("forceClickAdType")
    private String forceClickAdType = "";
    @SerializedName("messageForceClick")
    private String messageForceClick = "";
    @SerializedName("messageAfterClicked")
    private String messageAfterClicked = "";

    /**
     * The stored settings, or defaults (no ads, empty waterfall) while no config has been stored.
     * Never null.
     */
    public static AdConfigure getInstance() {
        AdConfigure adConfigure = MyApplication.getSettingApp().getAdConfigure();
        return adConfigure != null ? adConfigure : new AdConfigure();
    }
}
