package core.sdk.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener with empty bodies, so callers override only what they need.
 */
public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override public void onPageSelected(int position) {
    }

    @Override public void onPageScrollStateChanged(int state) {
    }
}
