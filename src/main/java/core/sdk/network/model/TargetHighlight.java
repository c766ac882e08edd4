package core.sdk.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A menu item to mark with a badge, and the badge colour ("#RRGGBB").
 */
@Data
public class TargetHighlight extends BaseGson {
    @SerializedName("item")
    private String item;
    @SerializedName("color")
    private String color;
}
