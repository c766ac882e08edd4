/*
 * Application class that sets up Realm storage, app shortcuts, the swipe-back library and blur
 * rendering at start-up, and supplies its parent with the base URL, English font type and
 * WorkManager configuration. initRealm builds the Realm configuration from initRealmBuilderNoKey
 * and adds encryption only outside debug mode; in debug mode it instead enables Realm logging and
 * the Stetho inspector. DatabasePreference is a lazily created static shared by the whole process.
 */
package com.fb.m.base;

import android.util.TimingLogger;

import androidx.work.Configuration;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.facebook.workchat.BuildConfig;
import com.fb.ads.callback.MobileApp;
import com.fb.m.dao.model.DatabasePreference;
import com.fb.m.dao.realm.config.MyMigration;
import com.fb.m.dao.realm.config.MySchemaModule;

import core.sdk.base.BaseFontType;
import core.sdk.utils.TimingLoggerUtil;

import com.facebook.stetho.Stetho;

import io.alterac.blurkit.BlurKit;
import io.github.cyvirix.stetho.realm.RealmInspectorModulesProvider;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.log.RealmLog;

import java.util.regex.Pattern;

import shortbread.Shortbread;

public class MyApplication extends core.sdk.base.MyApplication implements Configuration.Provider {

    private static DatabasePreference databasePreference;

    public static boolean isAnimeApp () {

        // Fixed at build time by the generated BuildConfig flag.
        return BuildConfig.ANIME_APP;
    }

    @Override
    public String getBaseUrl() {
        return MobileApp.url();
    }

    public static DatabasePreference getDatabasePreference() {
        // Created from mContext on the first call and reused afterwards.
        if (databasePreference == null)
            databasePreference = DatabasePreference.getDatabasePreference(mContext);

        return databasePreference;
    }

    /**
     * WorkManager starts on its first use with this configuration, since the work library's own
     * start-up provider is not in the manifest.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public BaseFontType getFontType() {
        return BaseFontType.EN;
    }

    @Override
    public boolean databasePRDownloaderEnabled() {
        return false;
    }

    @Override
    public void initRealm() {

        // Realm.init must run before any configuration is built or set as the default.
        Realm.init(this);

        RealmConfiguration.Builder realmConfiguration = initRealmBuilderNoKey();

        // The database is encrypted only outside debug mode, using the key from getSettingApp().
        if (!sdk.logger.BuildConfig.DEBUG_MODE)
            realmConfiguration.encryptionKey(core.sdk.base.MyApplication.getSettingApp().getRealmKey());

        Realm.setDefaultConfiguration(realmConfiguration.build());

        if (sdk.logger.BuildConfig.DEBUG_MODE) {
            // Debug mode only: Realm log level 5 and a Stetho inspector over files matching
            // *.realm in the cache folder, with meta tables, descending order and at most 1000
            // rows.
            RealmLog.setLevel(5);

            Stetho.initialize(Stetho.newInitializerBuilder(this)
                    .enableWebKitInspector(RealmInspectorModulesProvider.builder(this)
                    .withFolder(getCacheDir())
                    .withMetaTables()
                    .withDescendingOrder()
                    .withLimit(1000)
                    .databaseNamePattern(Pattern.compile(".+\\.realm"))
                    .build())
                    .build());
        }
    }

    @Override
    public RealmConfiguration.Builder initRealmBuilderNoKey() {

        RealmConfiguration.Builder realmConfiguration = new RealmConfiguration.Builder()
                .schemaVersion(MyMigration.SCHEMA_VERSION)
                .modules(new MySchemaModule())
                .migration(new MyMigration());

        // Outside debug mode the database file is named after the package; debug builds keep
        // Realm's default name.
        if (!sdk.logger.BuildConfig.DEBUG_MODE)
            realmConfiguration.name(getPackageName());

        return realmConfiguration;
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, then initRealm; the timing logger records how long the Realm
        // and shortcut set-up take.
        super.onCreate();

        TimingLogger timingLogger = TimingLoggerUtil.newInstance("task 11");

        initRealm();

        timingLogger.addSplit("task 12");
        Shortbread.create(this);
        timingLogger.addSplit("task 13");
        timingLogger.dumpToLog();

        BGASwipeBackHelper.init(this, null);

        BlurKit.init(this);

    }


}
