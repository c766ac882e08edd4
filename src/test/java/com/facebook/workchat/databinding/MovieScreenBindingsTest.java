/*
 * Inflates the splash, home, detail, item, poster, list and player-choice layouts of the movie
 * screens through their generated data-binding classes. Reflection then asserts that every public
 * view field of each binding is non-null. A Config with an empty App is cached before the first
 * inflation. The test also checks that the home layout's support fragment attaches to the host
 * activity.
 */
package com.facebook.workchat.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.fb.m.network.model.App;
import com.fb.m.network.model.Config;
import com.fb.m.ui.fragments.SupportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The splash, home and detail screens' layouts inflate through their generated bindings, and the
 * mapper finds every view the screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieScreenBindingsTest {

    @Test
    public void screenLayoutsInflateWithEveryFieldSet() throws Exception {
        // setup() brings the activity to resumed, so fragments declared in layouts inflated with
        // its inflater attach to its fragment manager.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        // The home screen opens only once the splash has stored a config.
        Config config = new Config();
        config.setApp(new App());
        // Saved before ActivityMainBinding is inflated below, since that layout builds the support
        // fragment during inflation.
        Config.saveToCache(config);

        // Activity layouts are inflated without a parent. Their roots are discarded and only the
        // binding fields are checked.
        assertAllFieldsSet(ActivitySplashscreenBinding.inflate(inflater));
        assertAllFieldsSet(ActivityMainBinding.inflate(inflater));
        assertAllFieldsSet(ActivitySingleBinding.inflate(inflater));
        assertAllFieldsSet(ActivitySingleNoAdBinding.inflate(inflater));
        // Item layouts get the shared parent only for layout params, because attachToParent is
        // false.
        assertAllFieldsSet(ItemMovixSmallBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(ItemMovixCarouselBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(LayoutMediaPosterBackdropBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(LayoutListMoviesWithMoreActionBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(DialogSelectPlayerBinding.inflate(inflater));
        // The home screen's end drawer hosts the support dashboard.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.supportFragment) instanceof SupportFragment);
    }

    private static void assertAllFieldsSet(ViewDataBinding binding) throws IllegalAccessException {
        // The public view fields live on the abstract binding class, which is the superclass of
        // the generated Impl that inflate returns.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers())) {
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }
}
