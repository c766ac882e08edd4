/*
 * A vertical container for server-supplied related-movie groups, hidden until a response brings at
 * least one group. setup clears earlier children, starts a TaskRelated request for the given
 * movie, and adds the returned disposable to the fragment's composite. RelatedMoviesObserver then
 * adds one RecyclerMoviesView per group.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fb.m.base.BaseFragment;
import com.fb.m.constant.ListLayoutManager;
import com.fb.m.constant.SearchType;
import com.fb.m.dao.realm.tabledef.TableMovix;
import com.fb.m.network.model.Movix;
import com.fb.m.network.request.RequestDetail;
import com.fb.m.network.task.TaskRelated;

public class RecyclerRelatedMoviesView extends LinearLayout implements SearchType, ListLayoutManager, TableMovix {
    public RecyclerRelatedMoviesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerRelatedMoviesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public RecyclerRelatedMoviesView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        if (!isInEditMode())
            setVisibility(View.GONE);

        setOrientation(LinearLayout.VERTICAL);

    }

    public void onDestroy() {

    }

    public void setup(BaseFragment fragment, Movix data) {
        // Clearing first keeps repeated setup calls from stacking old groups under the new ones.
        removeAllViews();

        TaskRelated task = new TaskRelated(new RequestDetail(data));
        fragment.getCompositeDisposable().add(task.start(new RelatedMoviesObserver(this, task, fragment)));
    }
}
