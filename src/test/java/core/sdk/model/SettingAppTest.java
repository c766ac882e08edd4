/*
 * Checks SettingApp's file cache. Values set through the chained setters and saved with
 * saveToCache must come back from getFromCache, along with the same Realm key. A cache file
 * holding JSON of the wrong shape must yield default settings rather than an error.
 */
package core.sdk.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import core.sdk.base.MyApplication;
import core.sdk.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingAppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsAndRealmKeySurviveRestart() {
        SettingApp settingApp = MyApplication.getSettingApp();
        // The key is read before saving, so the final assertion compares this run's key with the
        // restored one.
        byte[] realmKey = settingApp.getRealmKey();
        settingApp.setSplashScreenReady(true).setDayClickedAdToday().setEnabledNotification(false).saveToCache(context);
        // This is called after saveToCache, yet the restored count is expected to be 1, so the
        // call has to persist the count itself.
        RatingApp.increaseClickLater();

        SettingApp restarted = SettingApp.getFromCache(context);

        assertTrue(restarted.isSplashScreenReady());
        assertFalse(restarted.isEnabledNotification());
        assertFalse(restarted.isNewDayToClickAd());
        // The Google-track day was never set, so it must still read as a new day after the
        // restore.
        assertTrue(restarted.isNewDayGoogleTrack());
        assertEquals(1, restarted.getRatingApp().getCountClickedLater());
        assertEquals(64, realmKey.length);
        assertArrayEquals(realmKey, restarted.getRealmKey());
    }

    @Test
    public void unreadableSettingsFileGivesDefaults() {
        // Writes a JSON array under the "SettingApp" name, which cannot map to a settings object.
        Utils.writeTextToFileInContext(context, "SettingApp", "[1, 2]");

        SettingApp settingApp = SettingApp.getFromCache(context);

        assertFalse(settingApp.isSplashScreenReady());
        assertTrue(settingApp.isEnabledNotification());
        assertTrue(settingApp.isNewDayToClickAd());
    }
}
