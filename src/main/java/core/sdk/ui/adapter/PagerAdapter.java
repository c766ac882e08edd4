/*
 * FragmentStatePagerAdapter over lists of fragments and titles that the caller passes in. Pages
 * come straight from the fragment list, and the titles are looked up by position.
 */
package core.sdk.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager pages from a fixed list of fragments. Titles are optional; without them a page has no
 * title.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public PagerAdapter(Context context, @NonNull FragmentManager fm, @NonNull List<Fragment> fragments, @Nullable List<String> titles) {
        // Only the visible page is resumed; the other pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list leaves the later pages untitled: with three
        // fragments and two titles, page 2 returns null.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
