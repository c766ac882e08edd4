/*
 * Hosts ChildSettingFragment in a bare AppCompatActivity and checks its tile list. The list has
 * two tiles: the first holds a switch bound to the notification setting, and the second opens the
 * app-details settings screen. setUp enables notifications in the shared SettingApp before adding
 * the fragment, so each test starts with the switch checked. The helpers walk the view tree again
 * on every call, so a lookup after buildUI reaches the current views rather than a held reference.
 */
package com.tiles.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.fb.m.ui.fragments.ChildSettingFragment;

import core.sdk.base.MyApplication;
import core.sdk.model.SettingApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The setting dashboard built from the first commit's tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    private AppCompatActivity activity;
    private ChildSettingFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // This is set before the fragment is added, so the first build sees notifications as
        // enabled.
        MyApplication.getSettingApp().setEnabledNotification(true);
        fragment = new ChildSettingFragment();
        // commitNow attaches the fragment synchronously, so its view exists when setUp returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private ViewGroup tiles() {
        // Expects the tiles to be the children, in order, of the first child of the fragment's
        // root view.
        return (ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0);
    }

    private SwitchCompat notificationSwitch() {
        QuickTileView tile = (QuickTileView) tiles().getChildAt(0);
        return findSwitch(tile);
    }

    /**
     * Depth-first search that returns the first SwitchCompat found in pre-order, or null when the
     * subtree holds none.
     */
    private static SwitchCompat findSwitch(View view) {
        if (view instanceof SwitchCompat) return (SwitchCompat) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwitchCompat found = findSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void switchTileKeepsItsState() {
        assertEquals(2, tiles().getChildCount());
        assertTrue(notificationSwitch().isChecked());

        // The click goes to the tile itself, not the switch, and is still expected to toggle the
        // setting.
        tiles().getChildAt(0).performClick();

        assertFalse(notificationSwitch().isChecked());
        // Reading from the cache shows the toggle was also saved, not only drawn.
        assertFalse(SettingApp.getFromCache(activity).isEnabledNotification());
        // After a rebuild the switch must still be off, so its state comes from the stored setting
        // and not from the old view.
        fragment.buildUI();
        assertFalse(notificationSwitch().isChecked());
    }

    @Test
    public void switchStaysOffWhileTheSystemBlocksNotifications() {
        MyApplication.getSettingApp().setEnabledNotification(false);
        fragment.buildUI();
        // The system now blocks notifications while the setting is off. A click on the switch must
        // then leave both the switch and the setting off.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        notificationSwitch().performClick();

        assertFalse(notificationSwitch().isChecked());
        assertFalse(MyApplication.getSettingApp().isEnabledNotification());
    }

    @Test
    public void tileClickRunsTheTileAction() {
        // Nothing has been started yet, so the intent taken below can only come from the click.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        tiles().getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
    }
}
