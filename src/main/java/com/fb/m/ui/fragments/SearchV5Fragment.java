/*
 * Shows a searchable movie list that either takes a typed query or starts from a preset movie
 * group. Query edits, sort choices and the first load go through loadNewData, which waits 300 ms
 * before doSearch copies the query into the shared filter and search fires. Filter events call
 * search at once. SearchObserver replaces the list and LoadMoreObserver appends pages; both reach
 * the adapter, filter and next-page token through the static accessors below. Every request clears
 * the composite disposable first, so a newer request drops any earlier one still pending.
 */
package com.fb.m.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimeSearchBinding;
import com.fb.a.ui.fragments.FilterAnimeFragment;
import com.fb.m.base.BaseFragment;
import com.fb.m.eventbus.MovieFilterEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.MovieFilter;
import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.request.RequestMovieNextPage;
import com.fb.m.network.request.RequestMovieSearch;
import com.fb.m.network.task.TaskMovieNextPage;
import com.fb.m.network.task.TaskMovieSearch;
import com.fb.m.ui.adapter.MovixAdapter;

import core.logger.Log;
import core.sdk.listener.MyTextWatcherListener;
import core.sdk.ui.helper.RecyclerViewHelper;
import core.sdk.utils.ApplicationUtil;
import core.sdk.widget.MyPopupMenu;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchV5Fragment extends BaseFragment<FragmentAnimeSearchBinding> {
    /**
     * Debounce delay in milliseconds used by loadNewData.
     */
    private final long TIME_REQUEST = 300;
    private Runnable runnable = () -> {
        doSearch();
    };
    private Handler handler = new Handler();
    private MovixAdapter adapter = null;
    private MovieFilter filter;
    /**
     * Token for the next results page; null or empty means there is no further page, which makes
     * loadMore a no-op.
     */
    private String nextPage = null;

    public SearchV5Fragment() {
        this.filter = MovieFilter.buildWithDefaultSort();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_anime_search;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    public void logScreenView() {

    }


    @Override
    public void loadAds() {

    }

    private void doSearch() {
        // Reset before searching so a stale token from the old result set cannot drive load-more
        // while the new search is pending.
        nextPage = null;
        // The search box is visible only in query mode; in group mode the filter's existing title
        // is kept.
        if (mBinding.groupSearch.getVisibility() == View.VISIBLE) {
            String query = mBinding.search.getText().toString();
            Log.i("doSearch : " + query);
            filter.setTitle(query);
        }
        search();
    }

    private void loadMore() {
        // Stops paging when the last response gave no next token.
        if (TextUtils.isEmpty(nextPage)) {
            return;
        }
        Log.i("loadMore : " + nextPage);
        RequestMovieNextPage requestMovieNextPage = new RequestMovieNextPage(nextPage);
        TaskMovieNextPage taskMovieNextPage = new TaskMovieNextPage(requestMovieNextPage);
        // Clearing first drops any pending request from this fragment, including a search, before
        // the page request is subscribed.
        getCompositeDisposable().clear();
        getCompositeDisposable().add(taskMovieNextPage.start(new LoadMoreObserver(this, taskMovieNextPage)));
    }

    private void loadNewData() {
        getCompositeDisposable().clear();
        // Removing the pending callback before reposting restarts the 300 ms wait; for example,
        // keystrokes at 0, 100 and 200 ms lead to one search at 500 ms.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, TIME_REQUEST);
    }

    // Accessors used by the observers in this package.
    static MovixAdapter getAdapter(SearchV5Fragment fragment) {
        return fragment.adapter;
    }

    static MovieFilter getFilter(SearchV5Fragment fragment) {
        return fragment.filter;
    }

    static void setNextPage(SearchV5Fragment fragment, String nextPage) {
        fragment.nextPage = nextPage;
    }

    static void requestLoadMore(SearchV5Fragment fragment) {
        fragment.loadMore();
    }

    static void requestNewData(SearchV5Fragment fragment) {
        fragment.loadNewData();
    }

    public static SearchV5Fragment newInstance(@NonNull MovieGroupDetail movieGroupDetail) {
        SearchV5Fragment fragment = new SearchV5Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MovieGroupDetail", movieGroupDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SearchV5Fragment newInstance() {
        SearchV5Fragment fragment = new SearchV5Fragment();
        // An empty bundle keeps getArguments non-null in setupUI, where the missing group entry
        // selects query mode.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void search() {
        RequestMovieSearch requestMovieSearch = new RequestMovieSearch(filter);
        TaskMovieSearch taskMovieSearch = new TaskMovieSearch(requestMovieSearch);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        getCompositeDisposable().clear();
        getCompositeDisposable().add(taskMovieSearch.start(new SearchObserver(this, taskMovieSearch)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending debounced search so doSearch does not touch the binding after
        // teardown.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovieFilterEventBus(MovieFilterEventBus movieFilterEventBus) {
        Log.i("LOG >> EvenBus : " + movieFilterEventBus);
        // Filters are compared by hashCode only. A different filter replaces the current one and
        // searches immediately, bypassing the debounce.
        if (filter.hashCode() != movieFilterEventBus.getFilter().hashCode()) {
            filter = movieFilterEventBus.getFilter();
            nextPage = null;
            search();
        } else {
            Log.i("Previous filter is same same new filter.");
        }
    }

    @Override
    public void setupUI() {
        // Sort options map menu labels to order-by values; the labels become menu items and are
        // looked up again on click.
        Map<String, String> sortList = Config.getInstance().getSearchFilter().getSorts();

        mBinding.filter.setOnClickListener(v -> {
            FilterMovieFragment filterMovieFragment = FilterMovieFragment.newInstance(filter);
            filterMovieFragment.show(getChildFragmentManager(), FilterAnimeFragment.class.getSimpleName());
        });
        mBinding.btnSort.setOnClickListener(v -> {
            Context wrapper = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
            MyPopupMenu popup = new MyPopupMenu(wrapper, v, Gravity.TOP | Gravity.END);

            for (Map.Entry<String, String> entry : sortList.entrySet()) {
                popup.getMenu().add(entry.getKey());
            }
            popup.setOnMenuItemClickListener(item -> {
                String key = item.getTitle().toString();
                String value = sortList.get(key);
                Log.i(item + " => " + value);
                // A label missing from the map is ignored. Otherwise both the value and its label
                // are kept, and the label later feeds the sorted-by text.
                if (value != null) {
                    filter.setOrderBy(value);
                    filter.setOrderByKey(key);
                    loadNewData();
                }
                return false;
            });
            popup.show();
        });
        mBinding.btnBack.setOnClickListener(v -> getActivity().finish());
        mBinding.layoutSearchBar.setStartIconOnClickListener(v -> getActivity().finish());
        mBinding.layoutSearchBar.setEndIconOnClickListener(v -> {
            ApplicationUtil.showKeyboard(getContext(), mBinding.search);
            mBinding.search.setText("");
        });
        mBinding.search.addTextChangedListener(new MyTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One character only cancels pending requests, while an empty box or two or more
                // characters schedule a debounced search. For example, "a" cancels, "ab" searches,
                // and clearing the box searches with an empty title.
                if ((s.length() < 2) && (s.length() != 0)) {
                    getCompositeDisposable().clear();
                } else {
                    requestNewData(SearchV5Fragment.this);
                }
            }
        });

        mBinding.layoutRecyclerView.setupUI(3, new RecyclerViewHelper.Callback() {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                super.onLoadMore(page, totalItemsCount, view);
                Log.i("page : " + page + "   totalItemsCount : " + totalItemsCount);
                requestLoadMore(SearchV5Fragment.this);
            }
        });

        // The adapter is set before the first loadNewData so the observers find it when results
        // arrive.
        adapter = new MovixAdapter(this, R.layout.item_movix_small, new ArrayList<>());
        mBinding.layoutRecyclerView.setAdapter(adapter);
        MovieGroupDetail movieGroupDetail = (MovieGroupDetail) getArguments().getSerializable("MovieGroupDetail");
        if (movieGroupDetail == null) {
            mBinding.groupTitle.setVisibility(View.GONE);
            mBinding.groupSearch.setVisibility(View.VISIBLE);
        } else {
            mBinding.title.setText(movieGroupDetail.getLabel());
            mBinding.groupTitle.setVisibility(View.VISIBLE);
            mBinding.groupSearch.setVisibility(View.GONE);
            // A group without its own filter keeps the default-sort filter from the constructor.
            if (movieGroupDetail.getFilter() != null) {
                filter = movieGroupDetail.getFilter();
            }
            if (TextUtils.isEmpty(filter.getOrderByKey())) {
                mBinding.groupSort.setVisibility(View.GONE);
            }
        }
        // Starts the first search after the debounce delay.
        loadNewData();
    }

}
