package core.sdk.network.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import core.sdk.eventbus.TargetMessageClickEventBus;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

/**
 * A banner shown on the home screen. actionType "url" opens item as a link, "app" runs the app
 * action named by appCategory.
 */
@Data
public class TargetInformationBanner extends BaseGson {
    public static final String DEFAULT_BACKGROUND_COLOR = "#FFFFFF";
    public static final String DEFAULT_FONT_COLOR = "#212121";
    public static final String DEFAULT_ACTION_FONT_COLOR = "#1976D2";

    @SerializedName("actionType")
    private String actionType;
    @SerializedName("item")
    private String item;
    @SerializedName("appCategory")
    private String appCategory;
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @SerializedName("pictureUrl")
    private String pictureUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("fontColor")
    private String fontColor;
    @SerializedName("actionText")
    private String actionText;
    @SerializedName("actionTextColor")
    private String actionTextColor;

    /**
     * Hands the click to the screen showing the banner, which runs the action.
     */
    public void onClickedBanner(Context context) {
        EventBus.getDefault().post(new TargetMessageClickEventBus(this));
    }
}
