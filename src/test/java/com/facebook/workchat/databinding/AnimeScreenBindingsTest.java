/*
 * Inflates each anime home, detail and search layout through its generated data-binding class
 * inside a bare AppCompatActivity. Reflection over each binding's public fields then asserts that
 * every view reference was bound. A Config holding an empty App is cached before any inflation.
 * The home layout embeds the support fragment, and the test checks that this fragment attaches to
 * the activity's fragment manager.
 */
package com.facebook.workchat.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.facebook.workchat.R;
import com.fb.a.ui.activities.SupportAnimeFragment;
import com.fb.m.network.model.App;
import com.fb.m.network.model.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The anime home, detail and search layouts inflate through their generated bindings, and the
 * mapper finds every view the screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeScreenBindingsTest {

    @Test
    public void screenLayoutsInflateWithEveryFieldSet() throws Exception {
        // The support dashboard in the home drawer reads the cached configuration.
        Config config = new Config();
        config.setApp(new App());
        // This must come before ActivityMainAnimeBinding is inflated, because inflating that
        // layout creates the support fragment at once.
        Config.saveToCache(config);
        // setup() drives the activity through create, start and resume, so fragments declared in
        // layouts inflated with its inflater can attach to its support fragment manager.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);

        assertAllFieldsSet(ActivityMainAnimeBinding.inflate(inflater));
        // The fragment comes from the layout inflated on the line before, not from the bare
        // activity's own content.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.supportFragment) instanceof SupportAnimeFragment);

        // With attachToParent false, the parent only supplies layout params, so one FrameLayout
        // serves every inflate without collecting children.
        FragmentAnimeMainBinding home = FragmentAnimeMainBinding.inflate(inflater, parent, false);
        assertAllFieldsSet(home);
        // MainAnimeFragment wires the search and bell buttons of the included toolbar.
        assertNotNull(home.getRoot().findViewById(R.id.btn0));
        assertNotNull(home.getRoot().findViewById(R.id.btn2));
        assertAllFieldsSet(ItemAnimeHorizontalViewBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(ItemAnimeSmallBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(ItemAnimeGenreViewBinding.inflate(inflater, parent, false));

        assertAllFieldsSet(FragmentAnimeDetailBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(FragmentAnimePagerDetailBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(FragmentAnimePagerEpisodeBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(FragmentAnimePagerMoreBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(ItemEpisodeBinding.inflate(inflater, parent, false));

        assertAllFieldsSet(FragmentAnimeSearchBinding.inflate(inflater, parent, false));
        assertAllFieldsSet(FragmentAnimeFilterBinding.inflate(inflater, parent, false));
    }

    private static void assertAllFieldsSet(ViewDataBinding binding) throws IllegalAccessException {
        // inflate returns the generated Impl subclass, while the view fields are declared on the
        // abstract binding class. getSuperclass() reaches those fields, and getDeclaredFields
        // leaves out ViewDataBinding's own fields.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers())) {
                // The message names the runtime Impl class and the field, so a null field points
                // straight at the view the mapper missed.
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }
}
