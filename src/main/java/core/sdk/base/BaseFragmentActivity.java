package core.sdk.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import core.sdk.R;
import core.sdk.ad.controller.InterstitialController;
import core.sdk.ui.MainNavigationView;

/**
 * Activity that hosts content fragments in R.id.contentFragment, finds its navigation drawers in
 * its layout and, unless disabled, keeps an interstitial ad ready.
 */
public abstract class BaseFragmentActivity<T extends ViewDataBinding> extends BaseEventBusActivity<T> {

    public Fragment currentFragment = null;

    private InterstitialController interstitialController = null;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (enableInterstitialController()) {
            interstitialController = new InterstitialController(this);
        }
    }

    /**
     * Override to return false for screens that show no interstitial.
     */
    protected boolean enableInterstitialController() {
        return true;
    }

    /**
     * Null when disabled for this screen.
     */
    public InterstitialController getInterstitialController() {
        return interstitialController;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Drawer at the start edge, or null when the layout has none.
     */
    public MainNavigationView getNavigationViewLeft() {
        return binding == null ? null : findDrawer(binding.getRoot(), Gravity.LEFT);
    }

    /**
     * Drawer at the end edge, or null when the layout has none.
     */
    public MainNavigationView getNavigationViewRight() {
        return binding == null ? null : findDrawer(binding.getRoot(), Gravity.RIGHT);
    }

    private MainNavigationView findDrawer(View view, int side) {
        if (view instanceof MainNavigationView && view.getLayoutParams() instanceof DrawerLayout.LayoutParams) {
            int gravity = Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity, view.getLayoutDirection());
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return (MainNavigationView) view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MainNavigationView found = findDrawer(group.getChildAt(i), side);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void showContentFragment(Fragment fragment, String tag, boolean isAddBackStack) {
        showContentFragment(fragment, tag, isAddBackStack, false);
    }

    /**
     * Replaces the content fragment; isRemoveTop first drops the top back stack entry, so the new
     * fragment takes its place.
     */
    public void showContentFragment(Fragment fragment, String tag, boolean isAddBackStack, boolean isRemoveTop) {
        FragmentManager manager = getSupportFragmentManager();
        if (isRemoveTop) {
            manager.popBackStack();
        }
        FragmentTransaction transaction = manager.beginTransaction().replace(R.id.contentFragment, fragment, tag);
        if (isAddBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
        currentFragment = fragment;
    }
}
