package core.sdk.base;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import core.sdk.ad.util.AdConfigUtil;
import core.sdk.model.SettingApp;

import io.realm.RealmConfiguration;

/**
 * Application base. onCreate sets the shared context, starts Fresco (native code off) and the ad
 * SDKs; the app opens its database itself in initRealm, after super.onCreate.
 */
public abstract class MyApplication extends Application {

    /**
     * The application context, set before anything else in onCreate.
     */
    public static Context mContext;

    private static final Gson gson = new Gson();
    private static SettingApp settingApp;

    @Override public void onCreate() {
        mContext = this;
        super.onCreate();
        settingApp = SettingApp.getFromCache(this);

        ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
        config.experiment().setNativeCodeDisabled(true);
        Fresco.initialize(this, config.build(), null, false);

        AdConfigUtil.initAdConfig(this);
    }

    //----------------------------------------------------------------------------------------------
    // SETUP
    //----------------------------------------------------------------------------------------------

    public abstract String getBaseUrl();

    public abstract BaseFontType getFontType();

    public abstract boolean databasePRDownloaderEnabled();

    public abstract void initRealm();

    public abstract RealmConfiguration.Builder initRealmBuilderNoKey();

    //----------------------------------------------------------------------------------------------
    // METHOD
    //----------------------------------------------------------------------------------------------

    /**
     * The settings loaded at start; changes are shared by every caller until saved.
     */
    public static synchronized SettingApp getSettingApp() {
        if (settingApp == null) {
            settingApp = SettingApp.getFromCache(mContext);
        }
        return settingApp;
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * Receives the pushes sent to every install of this app (topic = package name).
     */
    public static void subscribeDefaultTopicFirebase() {
        FirebaseMessaging.getInstance().subscribeToTopic(mContext.getPackageName());
    }
}
