package core.sdk.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import core.sdk.R;

/**
 * List with pull to refresh, an empty-state text and load-more paging. setupUI picks the layout
 * (grid or linear list) and the callback that hears refresh and load-more requests. Pull to
 * refresh starts disabled.
 */
public class RecyclerViewHelper extends FrameLayout {

    /**
     * Load-more fires when fewer than this many rows are left below the last visible one.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private Callback callback = null;
    private int visibleThreshold = VISIBLE_THRESHOLD;

    // Load-more state: the last page asked for, the item count seen at that time, and whether a
    // page is still awaited.
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    /**
     * Receives the list's requests. Both methods may be left as they are.
     */
    public static class Callback {
        /**
         * The user scrolled near the end. page counts from 1 for the first page after the initial
         * one; totalItemsCount is the number of rows shown.
         */
        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        }

        public void onRefresh() {
        }
    }

    public RecyclerViewHelper(@NonNull Context context) {
        super(context);
        initUI();
    }

    public RecyclerViewHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public RecyclerViewHelper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    private void initUI() {
        swipeRefreshLayout = new SwipeRefreshLayout(getContext());
        swipeRefreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(getContext());
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = new TextView(getContext());
        emptyView.setText(R.string.list_empty);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (callback != null) callback.onRefresh();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    /**
     * Grid with spanCount columns and load-more paging.
     */
    public void setupUI(int spanCount, @Nullable Callback callback) {
        this.callback = callback;
        visibleThreshold = VISIBLE_THRESHOLD * spanCount;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        resetStateLoadMore();
    }

    /**
     * Linear list, horizontal when isHorizontal is true.
     */
    public void setupUI(boolean isHorizontal, @Nullable Callback callback) {
        this.callback = callback;
        visibleThreshold = VISIBLE_THRESHOLD;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                isHorizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        resetStateLoadMore();
    }

    public void setupUI(boolean isHorizontal) {
        setupUI(isHorizontal, null);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void enableSwipeRefresh(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Shows the empty text when the adapter has no rows.
     */
    public void checkList() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        emptyView.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts paging over, after the list was reloaded from its first page.
     */
    public void resetStateLoadMore() {
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public void nestedScrollingEnabled(boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
    }

    /**
     * A page is asked for once per growth of the list: after a request, the next one waits until
     * more rows have arrived, so a last page that adds nothing ends the paging.
     */
    private void checkLoadMore() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (callback == null || !(layoutManager instanceof LinearLayoutManager)) return;
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

        if (totalItemCount < previousTotalItemCount) {
            // The list shrank (cleared or replaced): start counting again.
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) loading = true;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            loading = true;
            callback.onLoadMore(currentPage, totalItemCount, recyclerView);
        }
    }
}
