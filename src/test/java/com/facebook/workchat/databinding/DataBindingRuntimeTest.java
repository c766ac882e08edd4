package com.facebook.workchat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.workchat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import core.sdk.databinding.ToolbarBindingImpl;

/**
 * Layouts inflated through DataBindingUtil give bindings whose fields hold the layout's views, and
 * a root whose tag names another layout is refused by the mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
    }

    @Test
    public void viewsFoundByIdFillTheirFields() {
        LayoutDetailV9Binding binding = DataBindingUtil.inflate(inflater, R.layout.layout_detail_v9, null, false);

        assertTrue(binding instanceof LayoutDetailV9BindingImpl);
        assertNull(binding.getRoot().getTag());
        assertViews(binding.getRoot(),
                new int[] {R.id.cardPoster, R.id.poster, R.id.quality, R.id.title, R.id.metadata_1, R.id.metadata_2,
                        R.id.genreGroup, R.id.chip1, R.id.chip2, R.id.barrier, R.id.description},
                binding.cardPoster, binding.poster, binding.quality, binding.title, binding.metadata1,
                binding.metadata2, binding.genreGroup, binding.chip1, binding.chip2, binding.barrier,
                binding.description);
    }

    @Test
    public void homeScreenBindsIncludedToolbarAndTaggedViews() {
        FragmentMainV9Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_v9,
                new FrameLayout(inflater.getContext()), false);
        View root = binding.getRoot();

        assertTrue(binding.layoutToolbar instanceof ToolbarBindingImpl);
        assertSame(root.findViewById(R.id.layoutToolbar), binding.layoutToolbar.getRoot());
        assertSame(root.findViewById(R.id.btn2), binding.layoutToolbar.btn2);
        // The tagged banner gives up its tag once it is bound.
        assertNull(binding.informationBannerCardView.getTag());
        assertViews(root,
                new int[] {R.id.informationBannerCardView, R.id.swipeRefreshLayout, R.id.scrollView, R.id.promoteView,
                        R.id.adBannerViewNative0, R.id.adBannerViewNative1, R.id.adBannerViewNative2,
                        R.id.adBannerViewBottom, R.id.layoutBlock_0, R.id.layoutBlock_3, R.id.layoutBlock_5,
                        R.id.genres, R.id.layoutAdView},
                binding.informationBannerCardView, binding.swipeRefreshLayout, binding.scrollView, binding.promoteView,
                binding.adBannerViewNative0, binding.adBannerViewNative1, binding.adBannerViewNative2,
                binding.adBannerViewBottom, binding.layoutBlock0, binding.layoutBlock3, binding.layoutBlock5,
                binding.genres, binding.layoutAdView);

        // The first pass is scheduled on the main thread and covers the included toolbar.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void rootTaggedForAnotherLayoutIsRefused() {
        View view = inflater.inflate(R.layout.item_trailer, null, false);

        view.setTag("layout/item_movix_vertical_0");
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class, () -> ItemTrailerBinding.bind(view));
        assertEquals("The tag for item_trailer is invalid. Received: layout/item_movix_vertical_0", wrongTag.getMessage());

        view.setTag(null);
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> ItemTrailerBinding.bind(view)).getMessage());
    }

    private static void assertViews(View root, int[] ids, View... fields) {
        for (int i = 0; i < ids.length; i++) {
            assertSame(root.getResources().getResourceEntryName(ids[i]), root.findViewById(ids[i]), fields[i]);
        }
    }
}
