// Stand-in for TranslucentBar (com.kelin.translucentbar, not served): lets the screen's content run
// under the status bar, which is drawn transparent, or translucent in the given colour.
package com.kelin.translucentbar.library;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

public class TranslucentBarManager {

    public TranslucentBarManager(Activity activity) {
    }

    public TranslucentBarManager(Fragment fragment) {
    }

    public void transparent(Activity activity) {
        layoutUnderStatusBar(activity, 0);
    }

    /**
     * The fragment's view reaches under a status bar of the given colour at half opacity.
     */
    public void transparent(Fragment fragment, View view, @ColorRes int color) {
        layoutUnderStatusBar(fragment.requireActivity(), ColorUtils.setAlphaComponent(ContextCompat.getColor(view.getContext(), color), 0x80));
        view.requestApplyInsets();
    }

    private static void layoutUnderStatusBar(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(statusBarColor);
    }
}
