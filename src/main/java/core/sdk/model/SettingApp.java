package core.sdk.model;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import core.logger.Log;
import core.sdk.ad.model.AdConfigure;
import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;
import core.sdk.utils.FileManager;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The app's own settings, kept as JSON in the internal file "SettingApp". Setters change memory
 * only; saveToCache writes them.
 */
@Getter
@Setter
@Accessors(chain = true)
public class SettingApp extends BaseGson {

    private static final String FILE_NAME = "SettingApp";
    private static final int REALM_KEY_LENGTH = 64;

    @SerializedName("splashScreenReady")
    private boolean splashScreenReady = false;

    @SerializedName("clickedWatchFirstTime")
    private boolean clickedWatchFirstTime = false;

    @SerializedName("enabledNotification")
    private boolean enabledNotification = true;

    @SerializedName("deviceToken")
    private String deviceToken = null;

    @SerializedName("onNewToken")
    private boolean onNewToken = false;

    @SerializedName("ratingApp")
    private RatingApp ratingApp = new RatingApp();

    @SerializedName("adConfigure")
    private AdConfigure adConfigure = null;

    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @SerializedName("realmKey")
    private byte[] realmKey = null;

    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @SerializedName("dayClickedAd")
    private String dayClickedAd = null;

    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @SerializedName("dayGoogleTrack")
    private String dayGoogleTrack = null;

    /**
     * The stored settings, or defaults when there are none or they cannot be read.
     */
    public static SettingApp getFromCache(Context context) {
        SettingApp settingApp = null;
        try {
            settingApp = MyApplication.getGson().fromJson(FileManager.readTextFileInContext(context, FILE_NAME), SettingApp.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
        }
        return settingApp != null ? settingApp : new SettingApp();
    }

    public synchronized void saveToCache(Context context) {
        FileManager.writeTextToFileInContext(context, FILE_NAME, toJson());
    }

    /**
     * Encryption key of the app's database: 64 random bytes made on first use and stored with
     * the settings, so the same key opens the database after every restart.
     */
    public synchronized byte[] getRealmKey() {
        if (realmKey == null || realmKey.length != REALM_KEY_LENGTH) {
            realmKey = new byte[REALM_KEY_LENGTH];
            new SecureRandom().nextBytes(realmKey);
            saveToCache(MyApplication.mContext);
        }
        return realmKey;
    }

    /**
     * True until setDayClickedAdToday has been called today.
     */
    public boolean isNewDayToClickAd() {
        return !today().equals(dayClickedAd);
    }

    public SettingApp setDayClickedAdToday() {
        dayClickedAd = today();
        return this;
    }

    /**
     * True until setGoogleTrackToday has been called today.
     */
    public boolean isNewDayGoogleTrack() {
        return !today().equals(dayGoogleTrack);
    }

    public SettingApp setGoogleTrackToday() {
        dayGoogleTrack = today();
        return this;
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
