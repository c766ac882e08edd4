/*
 * Puts RecyclerViewHelper with a simple row adapter into an activity and checks load-more paging
 * and the empty view. scrollTo moves the list and idles the main looper, so layout and scroll
 * callbacks run before the recorded pages are checked. The paging test expects a request each time
 * the end is reached after new rows arrive, and none after a page that added nothing. After
 * resetStateLoadMore, paging is expected to start again at page 1.
 */
package core.sdk.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import core.sdk.ui.helper.RecyclerViewHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Load-more paging and the empty state of the list helper.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewHelperTest {

    /**
     * Page numbers passed to onLoadMore, in call order.
     */
    private final List<Integer> pages = new ArrayList<>();
    private final RowsAdapter adapter = new RowsAdapter();
    private RecyclerViewHelper helper;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = new RecyclerViewHelper(activity);
        helper.setupUI(false, new RecyclerViewHelper.Callback() {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The super call keeps the callback's base behavior before the page is recorded.
                super.onLoadMore(page, totalItemsCount, view);
                pages.add(page);
            }
        });
        helper.setAdapter(adapter);
        activity.setContentView(helper);
        // Idling lets the first layout run, so later scrolls act on laid-out rows.
        shadowOf(getMainLooper()).idle();
    }

    private void scrollTo(int position) {
        helper.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void asksForTheNextPageAtTheEndAndStopsAtTheLast() {
        adapter.add(30);
        scrollTo(0);
        // At the top of 30 rows, no page is requested.
        assertEquals(Arrays.asList(), pages);

        scrollTo(29);
        // Reaching row 29, the last of 30, requests page 1.
        assertEquals(Arrays.asList(1), pages);

        adapter.add(30);
        // With 60 rows, reaching row 59 requests page 2.
        scrollTo(59);
        assertEquals(Arrays.asList(1, 2), pages);

        // The last page brought nothing: scrolling at the end asks no more.
        scrollTo(0);
        // The count is still 60, the same as when page 2 was requested, so reaching row 59 again
        // must add nothing.
        scrollTo(59);
        assertEquals(Arrays.asList(1, 2), pages);

        // A reload from the first page starts paging over.
        helper.resetStateLoadMore();
        // The count is reset without a notify; the add below notifies once for the new 30 rows.
        adapter.count = 0;
        adapter.add(30);
        scrollTo(29);
        // After the reset, reaching the end of the first 30 rows requests page 1 again.
        assertEquals(Arrays.asList(1, 2, 1), pages);
    }

    @Test
    public void emptyListShowsTheEmptyText() {
        // Expects the empty view to be the helper's second child.
        View emptyView = helper.getChildAt(1);
        // checkList compares against the adapter's count: with 0 rows the view is visible, and
        // after adding 1 row it is gone.
        helper.checkList();
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        adapter.add(1);
        helper.checkList();
        assertEquals(View.GONE, emptyView.getVisibility());
    }

    private static class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count = 0;

        void add(int rows) {
            count += rows;
            // Notifying makes the list lay out the new count on the next idle.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // A fixed height of 100 pixels makes a page of 30 rows 3000 pixels tall, whatever the
            // text.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("Row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
