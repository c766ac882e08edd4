/*
 * Builds the dashboard in code: onCreateView wraps a vertical LinearLayout in a ScrollView,
 * onViewCreated fills it, and onDestroyView drops the reference so later builds return early. Each
 * build asks the subclass hook for a fresh list, then appends per category an optional header and
 * the views its tiles already own.
 */
package com.tiles.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling list of tile categories. Subclasses add their categories in onCreateDashCategories;
 * buildUI() clears the list and builds it again from new categories.
 */
public class DashboardFragment extends Fragment {

    /**
     * Non-null only from onCreateView to onDestroyView; it is the column buildUI empties and
     * refills.
     */
    private LinearLayout container;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        container = new LinearLayout(requireContext());
        container.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view's layout, so a buildUI call made now returns at once instead
        // of filling a detached column.
        container = null;
    }

    protected void onCreateDashCategories(List<Category> categories) {
    }

    /**
     * Does nothing while the fragment has no view.
     */
    public void buildUI() {
        if (container == null) return;
        // Emptying first keeps repeated builds from stacking duplicate headers and rows.
        container.removeAllViews();
        List<Category> categories = new ArrayList<>();
        onCreateDashCategories(categories);
        for (Category category : categories) {
            if (category.titleRes != 0) {
                TextView header = new TextView(requireContext());
                header.setText(category.titleRes);
                header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // 16 dp in pixels, e.g. 48 px at density 3.0, so the bottom padding is 24 px.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                header.setPadding(padding, padding, padding, padding / 2);
                TypedValue accent = new TypedValue();
                // Colour is set only when the theme resolves colorAccent; otherwise the header
                // keeps its default text colour.
                if (requireContext().getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)) {
                    header.setTextColor(accent.data);
                }
                container.addView(header);
            }
            for (QuickTile tile : category.tiles) {
                QuickTileView tileView = tile.tileView;
                if (tileView == null) continue;
                // A view can have one parent only; detaching it from a former parent keeps addView
                // from throwing when the same tile view is shown again.
                if (tileView.getParent() != null) ((ViewGroup) tileView.getParent()).removeView(tileView);
                tileView.bind(tile);
                container.addView(tileView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
