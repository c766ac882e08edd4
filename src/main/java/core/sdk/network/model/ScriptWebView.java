package core.sdk.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * JavaScript run in the web player page once it has loaded.
 */
@Data
public class ScriptWebView extends BaseGson {
    @SerializedName("script")
    private String script;
}
