/*
 * A navigation view that keeps the base MainNavigationView setup and then gives itself a white
 * background; each constructor passes straight to its superclass counterpart.
 */
package com.fb.m.ui.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.workchat.R;

import core.sdk.ui.MainNavigationView;

public class NavigationViewLeftHelper extends MainNavigationView {

    public NavigationViewLeftHelper(Context context) {
        super(context);
    }

    public NavigationViewLeftHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationViewLeftHelper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupUI() {
        super.setupUI();
        // Set after super.setupUI, so this background is the last one applied.
        setBackgroundResource(R.color.white);
    }
}
