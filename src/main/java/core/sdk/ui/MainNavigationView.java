package core.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Side panel placed as a drawer in a DrawerLayout. The side comes from its layout_gravity.
 * Subclasses fill it in setupUI(), which the constructors call.
 */
public class MainNavigationView extends FrameLayout {

    public MainNavigationView(Context context) {
        super(context);
        setupUI();
    }

    public MainNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public MainNavigationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupUI();
    }

    /**
     * The panel takes the touches that land on it, so they do not reach the screen below.
     */
    public void setupUI() {
        setClickable(true);
    }

    private DrawerLayout getDrawerLayout() {
        return getParent() instanceof DrawerLayout ? (DrawerLayout) getParent() : null;
    }

    /**
     * Opens the drawer when closed, closes it when open.
     */
    public void toggle() {
        DrawerLayout drawerLayout = getDrawerLayout();
        if (drawerLayout == null) return;
        if (drawerLayout.isDrawerOpen(this)) {
            drawerLayout.closeDrawer(this);
        } else {
            drawerLayout.openDrawer(this);
        }
    }

    /**
     * Disabled locks the drawer closed, so it neither opens by swipe nor stays open.
     */
    public void setDrawerState(boolean enabled) {
        DrawerLayout drawerLayout = getDrawerLayout();
        if (drawerLayout == null) return;
        drawerLayout.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED, this);
    }
}
