package core.sdk.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Another app or page to recommend: the more-apps list, the install dialog and promote banners.
 */
@Data
public class NewApp extends BaseGson {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("url")
    private String url;
}
