/*
 * Maps the twelve layouts of core.sdk to their generated binding classes in both directions.
 * getDataBinder turns an R.layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against that layout's expected string and builds the matching BindingImpl;
 * getLayoutId goes from such a tag string back to the R.layout id through
 * InnerLayoutIdLookup.sKeys. The two tables and the switch must list the same layouts with the
 * same tag strings, or a layout resolves one way and not the other.
 */
package core.sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.sdk.databinding.ChipActionOutlineBindingImpl;
import core.sdk.databinding.ChipChoiceBindingImpl;
import core.sdk.databinding.DialogAdV2BindingImpl;
import core.sdk.databinding.DialogRatingDefaultBindingImpl;
import core.sdk.databinding.FragmentDonationsBindingImpl;
import core.sdk.databinding.FragmentPlayBillingBindingImpl;
import core.sdk.databinding.FragmentWebviewBindingImpl;
import core.sdk.databinding.ItemFooterEmptyBindingImpl;
import core.sdk.databinding.LayoutInformationBannerBindingImpl;
import core.sdk.databinding.LayoutWebviewBindingImpl;
import core.sdk.databinding.ToolbarBindingImpl;
import core.sdk.databinding.ToolbarSingleBindingImpl;

import java.util.HashMap;

/**
 * Resolves the binding classes of core.sdk's layouts from a layout id and its tagged root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean an unknown layout.
     */
    private static final int LAYOUT_CHIPACTIONOUTLINE = 1;

    private static final int LAYOUT_CHIPCHOICE = 2;

    private static final int LAYOUT_DIALOGADV2 = 3;

    private static final int LAYOUT_DIALOGRATINGDEFAULT = 4;

    private static final int LAYOUT_FRAGMENTDONATIONS = 5;

    private static final int LAYOUT_FRAGMENTPLAYBILLING = 6;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 7;

    private static final int LAYOUT_ITEMFOOTEREMPTY = 8;

    private static final int LAYOUT_LAYOUTINFORMATIONBANNER = 9;

    private static final int LAYOUT_LAYOUTWEBVIEW = 10;

    private static final int LAYOUT_TOOLBAR = 11;

    private static final int LAYOUT_TOOLBARSINGLE = 12;

    /**
     * Keys are R.layout ids and values the local numbers above; sized for its twelve entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Filled once when the class loads; adding a layout means adding a constant, an entry
        // here, a case in the switch and a tag in sKeys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_action_outline, LAYOUT_CHIPACTIONOUTLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_choice, LAYOUT_CHIPCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_v2, LAYOUT_DIALOGADV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_default, LAYOUT_DIALOGRATINGDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donations, LAYOUT_FRAGMENTDONATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_billing, LAYOUT_FRAGMENTPLAYBILLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_empty, LAYOUT_ITEMFOOTEREMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_information_banner, LAYOUT_LAYOUTINFORMATIONBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_single, LAYOUT_TOOLBARSINGLE);
    }

    /**
     * The binding of a layout root, or null when layoutId is not one of this module's layouts.
     * Throws when the root's tag is missing or names another layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any id not in the table, such as another module's layout, gives 0 and falls through to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Checked before the switch, so a known layout whose root has no tag throws
            // RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its layout's own tag with the _0 suffix; e.g.
            // R.layout.toolbar gives 11, which needs "layout/toolbar_0", and any other tag throws
            // IllegalArgumentException naming the received value.
            switch (localizedLayoutId) {
                case LAYOUT_CHIPACTIONOUTLINE: {
                    if ("layout/chip_action_outline_0".equals(tag)) {
                        return new ChipActionOutlineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chip_action_outline is invalid. Received: " + tag);
                }
                case LAYOUT_CHIPCHOICE: {
                    if ("layout/chip_choice_0".equals(tag)) {
                        return new ChipChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chip_choice is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGADV2: {
                    if ("layout/dialog_ad_v2_0".equals(tag)) {
                        return new DialogAdV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ad_v2 is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGRATINGDEFAULT: {
                    if ("layout/dialog_rating_default_0".equals(tag)) {
                        return new DialogRatingDefaultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating_default is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDONATIONS: {
                    if ("layout/fragment_donations_0".equals(tag)) {
                        return new FragmentDonationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_donations is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPLAYBILLING: {
                    if ("layout/fragment_play_billing_0".equals(tag)) {
                        return new FragmentPlayBillingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_play_billing is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWEBVIEW: {
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new FragmentWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFOOTEREMPTY: {
                    if ("layout/item_footer_empty_0".equals(tag)) {
                        return new ItemFooterEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_footer_empty is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTINFORMATIONBANNER: {
                    if ("layout/layout_information_banner_0".equals(tag)) {
                        return new LayoutInformationBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_information_banner is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTWEBVIEW: {
                    if ("layout/layout_webview_0".equals(tag)) {
                        return new LayoutWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBAR: {
                    if ("layout/toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBARSINGLE: {
                    if ("layout/toolbar_single_0".equals(tag)) {
                        return new ToolbarSingleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_single is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from the table, since each of the twelve local numbers has
        // a case that returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the not-found answer, given both for a null tag and for a tag missing from sKeys.
        if (tag == null) {
            return 0;
        }
        // Exact string match: "layout/toolbar_0" gives R.layout.toolbar, while "layout/toolbar" or
        // another module's tag gives 0; get returns null on a miss, so the null check keeps
        // unboxing from throwing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables.
        return null;
    }

    /**
     * Nested holder, so its table is built on the first getLayoutId call rather than when the
     * mapper class loads, as Java initializes a nested class only on first use.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the root tags checked in getDataBinder, values the R.layout ids; capacity 12
         * rounds up to 16 buckets, whose 0.75 threshold of 12 holds all twelve entries without a
         * resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            sKeys.put("layout/chip_action_outline_0", R.layout.chip_action_outline);
            sKeys.put("layout/chip_choice_0", R.layout.chip_choice);
            sKeys.put("layout/dialog_ad_v2_0", R.layout.dialog_ad_v2);
            sKeys.put("layout/dialog_rating_default_0", R.layout.dialog_rating_default);
            sKeys.put("layout/fragment_donations_0", R.layout.fragment_donations);
            sKeys.put("layout/fragment_play_billing_0", R.layout.fragment_play_billing);
            sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
            sKeys.put("layout/item_footer_empty_0", R.layout.item_footer_empty);
            sKeys.put("layout/layout_information_banner_0", R.layout.layout_information_banner);
            sKeys.put("layout/layout_webview_0", R.layout.layout_webview);
            sKeys.put("layout/toolbar_0", R.layout.toolbar);
            sKeys.put("layout/toolbar_single_0", R.layout.toolbar_single);
        }
    }
}
