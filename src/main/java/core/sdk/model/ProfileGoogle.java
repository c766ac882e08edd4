/*
 * Holds a Google account profile that Gson maps to JSON and that is cached as one string in
 * SessionStore under the key "PROFILE_GOOGLE". save stores the toJson output, clearCache
 * overwrites it with an empty string, and getProfileGoogleFromCache parses it back, so a cleared
 * cache reads as no profile. Lombok generates the accessors, equals, hashCode and toString.
 */
package core.sdk.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;
import core.sdk.utils.SessionStore;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("WeakerAccess")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ProfileGoogle extends BaseGson {

    public static final String MALE = "male";
    public static final String FEMALE = "female";
    public static final String OTHER = "other";

    /**
     * google id
     */
    @SerializedName("id")
    private String id = "";

    /**
     * google account mail
     */
    @SerializedName("email")
    private String email = "";

    /**
     * nick name
     */
    @SerializedName("nickName")
    private String nickName = "";

    /**
     * gender
     */
    @SerializedName("gender")
    private String gender = "";
    public void setGender(String gender) {
        this.gender = gender;
    }
    public void setGender(int gender) {
    }

    /**
     * path photo user at google account
     */
    @SerializedName("imageUser")
    private String imageUser = "";

    /**
     * Keeps the text before the first "sz=" and appends "sz=" with the requested size, so
     * "photo?sz=50" with size 200 becomes "photo?sz=200"; returns null when no image path is set.
     */
    public String getImageUser(int size){
        if(imageUser!=null && !imageUser.isEmpty()){
            return imageUser.split("sz=")[0] +"sz="+size;
        }
        return null;
    }

    /**
     * image uploaded to the server, if any
     */
    @SerializedName("imageFromServer")
    private String imageFromServer = null;

    public void save(Context context) {
        SessionStore.setString("PROFILE_GOOGLE", toJson(), context);
    }

    public static void clearCache(Context context) {
        SessionStore.setString("PROFILE_GOOGLE", "", context);
    }

    public static ProfileGoogle getProfileGoogleFromCache(Context context) {
        String json = SessionStore.getString("PROFILE_GOOGLE", context);
        // Gson returns null for the empty string that clearCache leaves, hence the null check; a
        // profile whose id is null or empty also counts as absent.
        ProfileGoogle profileGoogle = new Gson().fromJson(json, ProfileGoogle.class);
        if (profileGoogle == null) return null;
        if (profileGoogle.getId() == null) return null;
        if (profileGoogle.getId().length() == 0) return null;
        return profileGoogle;
    }
}
