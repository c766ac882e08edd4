/*
 * Both static methods edit the RatingApp held by the shared SettingApp and then write the whole
 * settings file, so the counts survive restarts. The instance setters change memory only.
 */
package core.sdk.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;

import lombok.Getter;
import lombok.Setter;

/**
 * Counters of the rating prompt, stored inside SettingApp.
 */
@Getter
@Setter
public class RatingApp extends BaseGson {

    @SerializedName("clickedAlreadyDone")
    private boolean clickedAlreadyDone = false;

    @SerializedName("countToShowDialog")
    private int countToShowDialog = 1;

    @SerializedName("countToShowButtonDone")
    private int countToShowButtonDone = 0;

    @SerializedName("countClickedLater")
    private int countClickedLater = 0;

    @SerializedName("countClickedRateApp")
    private int countClickedRateApp = 0;

    /**
     * Counts a click on "rate" and stops further prompts.
     */
    public static void increaseClickRateApp() {
        SettingApp settingApp = MyApplication.getSettingApp();
        RatingApp ratingApp = settingApp.getRatingApp();
        ratingApp.countClickedRateApp++;
        ratingApp.clickedAlreadyDone = true;
        // Saves every setting, not only the rating counters.
        settingApp.saveToCache(MyApplication.mContext);
    }

    /**
     * Counts a click on "later". Unlike a rate click, it leaves clickedAlreadyDone as it was.
     */
    public static void increaseClickLater() {
        SettingApp settingApp = MyApplication.getSettingApp();
        settingApp.getRatingApp().countClickedLater++;
        settingApp.saveToCache(MyApplication.mContext);
    }
}
