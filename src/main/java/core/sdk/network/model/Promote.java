/*
 * Gson model of promote banners; the list starts empty, so a reply without "banners" leaves it
 * empty.
 */
package core.sdk.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Promote extends BaseGson {
    @SerializedName("banners")
    private List<NewApp> banners = new ArrayList<>();
}
