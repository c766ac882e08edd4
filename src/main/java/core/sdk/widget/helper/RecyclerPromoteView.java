/*
 * RecyclerView that shows a Promote's banners in a horizontal row through a PromoteAdapter of the
 * banner type, or hides itself when there are none.
 */
package core.sdk.widget.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.sdk.network.model.Promote;
import core.sdk.ui.adapter.PromoteAdapter;

/**
 * Horizontal strip of promoted banners; hidden while there is nothing to promote.
 */
public class RecyclerPromoteView extends RecyclerView {

    public RecyclerPromoteView(@NonNull Context context) {
        super(context);
    }

    public RecyclerPromoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerPromoteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call builds a new layout manager and adapter, so a second call replaces the earlier
     * banners. A null promote, null list or empty list sets GONE and leaves any earlier adapter
     * attached.
     */
    public void setupUI(Fragment fragment, @Nullable Promote promote) {
        if (promote == null || promote.getBanners() == null || promote.getBanners().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        PromoteAdapter adapter = new PromoteAdapter(fragment, PromoteAdapter.TYPE_BANNER);
        setAdapter(adapter);
        adapter.refresh(promote.getBanners());
        // VISIBLE is set explicitly because an earlier call with no banners may have set GONE.
        setVisibility(VISIBLE);
    }
}
