/*
 * Runs a series search screen in one of two modes: free search by typed text, or a preset group
 * that brings its own filter and title. Text changes are debounced through handler and runnable
 * into doSearch, which copies the text into the shared filter and calls search to replace the list
 * with the first result page. Scrolling calls loadMore, which follows nextPage and appends. The
 * sort menu and filter events also change filter and rerun the search. search and loadMore share
 * the base composite disposable and clear it before starting, so at most one of their requests is
 * in flight.
 */
package com.fb.a.ui.fragments;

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
import com.fb.a.eventbus.AnimeFilterEventBus;
import com.fb.a.network.model.TvSeriesFilter;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.network.model.TvSeriesHome;
import com.fb.a.network.model.TvSeriesSearchResult;
import com.fb.a.network.request.RequestTvSeriesNextPage;
import com.fb.a.network.request.RequestTvSeriesSearch;
import com.fb.a.network.response.ResponseTvSeriesGroupDetail;
import com.fb.a.network.response.ResponseTvSeriesSearchResult;
import com.fb.a.network.task.TaskTvSeriesNextPage;
import com.fb.a.network.task.TaskTvSeriesSearch;
import com.fb.a.ui.adapter.AnimeAdapter;
import com.fb.m.base.BaseFragment;

import core.logger.Log;
import core.sdk.listener.MyTextWatcherListener;
import core.sdk.ui.helper.RecyclerViewHelper;
import core.sdk.utils.ApplicationUtil;
import core.sdk.widget.MyPopupMenu;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class SearchAnimeFragment extends BaseFragment<FragmentAnimeSearchBinding> {
    /**
     * An empty bundle is still attached so that getArguments() in setupUI is non-null; the missing
     * group entry then selects free-search mode.
     */
    public static SearchAnimeFragment newInstance() {
        SearchAnimeFragment fragment = new SearchAnimeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The group travels as a Serializable under the key that setupUI reads back, which puts the
     * screen in group mode with that group's label and filter.
     */
    public static SearchAnimeFragment newInstance(@NonNull TvSeriesGroupDetail groupDetail) {
        SearchAnimeFragment fragment = new SearchAnimeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TvSeriesGroupDetail", groupDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_anime_search;
    }

    @Override
    public void logScreenView() {
    }

    @Override
    public void loadAds() {
    }

    /**
     * Debounce delay in milliseconds. Typing "abc" quickly reschedules on "ab" and again on "abc",
     * so one search runs 300 ms after the last keystroke.
     */
    private final long TIME_REQUEST = 300;
    // Debounced search, rescheduled on every change
    private Runnable runnable = () -> {
        doSearch();
    };
    /**
     * Posts the debounced runnable on the looper of the thread that created the fragment.
     */
    private Handler handler = new Handler();

    private void doSearch() {
        // Clearing the link first means loadMore does nothing until the new first page arrives, so
        // a scroll cannot follow the previous query's link or cancel this search through the
        // shared disposable.
        nextPage = null;
        String keyword = mBinding.search.getText().toString();
        Log.i("doSearch : " + keyword);

        filter.setTitle(keyword);

        search();
    }

    /**
     * Cancels the running request and any scheduled search, then schedules a new one. Repeated
     * calls within TIME_REQUEST therefore collapse into a single doSearch.
     */
    private void loadNewData() {
        getCompositeDisposable().clear();
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, TIME_REQUEST);
    }

    private void loadMore() {
        // An empty link means either the last page was reached or a new search is pending, and
        // both cases skip the request.
        if (!TextUtils.isEmpty(nextPage)) {
            Log.i("loadMore : " + nextPage);
            RequestTvSeriesNextPage requestTvSeriesNextPage = new RequestTvSeriesNextPage(nextPage);
            TaskTvSeriesNextPage taskTvSeriesSearchNextPage = new TaskTvSeriesNextPage(requestTvSeriesNextPage);
            getCompositeDisposable().clear();
            getCompositeDisposable().add(taskTvSeriesSearchNextPage.start(taskTvSeriesSearchNextPage.new SimpleObserver() {
                @Override
                public void onError(Throwable e) {
                    Log.i("LOG >> onError >> result : " + e);
                }

                @Override
                public void onNext(Response response) {
                    Log.i("LOG >> onNext >> result : " + response);
                    if (isAlive) {
                        if (response.isSuccessful()) {
                            ResponseTvSeriesGroupDetail responseObject = getResponseObject();
                            TvSeriesGroupDetail groupDetail = responseObject.getResult();
                            Log.i(groupDetail);
                            // A null result leaves nextPage unchanged, so the next scroll asks for
                            // the same page again.
                            if (groupDetail == null) return;
                            nextPage = groupDetail.getNext();

                            adapter.addMore(groupDetail.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }));
        }
    }

    @Override
    protected void initToolbar() {
    }

    /**
     * Starts as the default-sort filter. setupUI swaps in a group's filter, filter events replace
     * it, and doSearch and the sort menu change its title and order in place.
     */
    private TvSeriesFilter filter = TvSeriesFilter.buildWithDefaultSort();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the pending callback keeps a scheduled search from reaching doSearch, which
        // reads the binding, after teardown.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
    }

    @Override
    public void setupUI() {
        mBinding.filter.setOnClickListener(view -> {
            FilterAnimeFragment.newInstance(filter)
                    .show(getChildFragmentManager(), FilterAnimeFragment.class.getSimpleName());
        });

        mBinding.btnSort.setOnClickListener(view -> {
            Context context = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
            MyPopupMenu popupMenu = new MyPopupMenu(context, view, Gravity.TOP | Gravity.END);
            // Menu items are titled with the keys of the cached sort map, and the click handler
            // maps a title back to its value through the same map.
            Map<String, String> sorts = TvSeriesHome.getCache().getSorts();
            for (Map.Entry<String, String> entry : sorts.entrySet()) {
                popupMenu.getMenu().add(entry.getKey());
            }
            popupMenu.setOnMenuItemClickListener(item -> {
                String key = item.getTitle().toString();
                String value = TvSeriesHome.getCache().getSorts().get(key);
                Log.i(item + " => " + value);
                // A title with no entry in the map is ignored. Otherwise both the order value and
                // its display key are stored and a debounced search follows.
                if (value != null) {
                    filter.setOrderByValue(value);
                    filter.setOrderByKey(key);
                    loadNewData();
                }
                return false;
            });

            popupMenu.show();
        });

        mBinding.btnBack.setOnClickListener(view -> {
            getActivity().finish();
        });
        mBinding.layoutSearchBar.setStartIconOnClickListener(view -> {
            getActivity().finish();
        });

        mBinding.layoutSearchBar.setEndIconOnClickListener(view -> {
            ApplicationUtil.showKeyboard(getContext(), mBinding.search);
            // Clearing the field fires onTextChanged with length 0, which schedules a search with
            // an empty title.
            mBinding.search.setText("");
        });

        mBinding.search.addTextChangedListener(new MyTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches run for an empty field or two or more characters: "a" cancels the
                // running request and any scheduled search, "ab" schedules a search.
                if (s.length() >= 2 || s.length() == 0) {
                    loadNewData();
                } else {
                    getCompositeDisposable().clear();
                    handler.removeCallbacks(runnable);
                }
            }
        });

        mBinding.layoutRecyclerView.setupUI(3, new RecyclerViewHelper.Callback() {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                super.onLoadMore(page, totalItemsCount, view);
                Log.i("page : " + page + "   totalItemsCount : " + totalItemsCount);
                loadMore();
            }
        });

        adapter = new AnimeAdapter(SearchAnimeFragment.this, new ArrayList());
        mBinding.layoutRecyclerView.setAdapter(adapter);

        // The argument is null for the no-argument factory, which selects free search; otherwise
        // it is the group passed to the second factory.
        TvSeriesGroupDetail groupDetail = (TvSeriesGroupDetail) getArguments().getSerializable("TvSeriesGroupDetail");

        if (groupDetail == null) {
            mBinding.groupTitle.setVisibility(View.GONE);
            mBinding.groupSearch.setVisibility(View.VISIBLE);
        } else {
            mBinding.title.setText(groupDetail.getLabel());
            mBinding.groupTitle.setVisibility(View.VISIBLE);
            mBinding.groupSearch.setVisibility(View.GONE);
            // The group's filter becomes the shared filter, so later searches, sort choices and
            // filter events all start from it. Its sort row stays hidden while no order key is
            // set.
            this.filter = groupDetail.getFilter();
            if (TextUtils.isEmpty(filter.getOrderByKey())) {
                mBinding.groupSort.setVisibility(View.GONE);
            }
        }

        loadNewData();
    }

    private AnimeAdapter adapter = null;
    private String nextPage = null;

    private void search() {
        RequestTvSeriesSearch request = new RequestTvSeriesSearch(filter);
        Log.i("Request : " + filter.toPrettyJson());
        TaskTvSeriesSearch taskTvSeriesSearch = new TaskTvSeriesSearch(request);

        // The progress bar shows from request start until onNext with isAlive, or onError, hides
        // it again.
        mBinding.progressBar.setVisibility(View.VISIBLE);

        getCompositeDisposable().clear();
        getCompositeDisposable().add(taskTvSeriesSearch.start(taskTvSeriesSearch.new SimpleObserver() {
            @Override
            public void onError(Throwable e) {
                Log.i("LOG >> onError >> result : " + e);
                mBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Response response) {
                Log.i("LOG >> onNext >> result : " + response);
                if (isAlive) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        ResponseTvSeriesSearchResult responseObject = getResponseObject();
                        TvSeriesSearchResult tvSeriesSearchResult = responseObject.getResult();
                        TvSeriesGroupDetail groupDetail = tvSeriesSearchResult.getItem();
                        Log.i(tvSeriesSearchResult);

                        // A null item leaves the previous list, count and nextPage in place. A
                        // non-null item resets paging and replaces the list with this first page.
                        if (groupDetail != null) {
                            mBinding.layoutRecyclerView.resetStateLoadMore();
                            nextPage = groupDetail.getNext();

                            adapter.clear();
                            adapter.addItems(groupDetail.getData());
                            adapter.notifyDataSetChanged();
                            mBinding.layoutRecyclerView.checkList();

                            // For example, a total of 42 displays as 42 followed by the localized
                            // result word.
                            String result = tvSeriesSearchResult.getTotal() + " " + getString(core.sdk.R.string.result);
                            mBinding.totalResult.setText(result);

                            // The sort row is shown, with its key, only when the filter has an
                            // order key; otherwise it is hidden.
                            if (!TextUtils.isEmpty(filter.getOrderByKey())) {
                                String sort = getString(core.sdk.R.string.sorted_by) + " " + filter.getOrderByKey();
                                mBinding.sortBy.setText(sort);
                                mBinding.groupSort.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.groupSort.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimeFilterEventBus(AnimeFilterEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
        // Filters are compared only by hashCode, so a new filter whose hash equals the current one
        // is treated as unchanged and no search runs.
        if (filter.hashCode() != event.getFilter().hashCode()) {
            filter = event.getFilter();
            nextPage = null;
            // Runs immediately instead of through the debounce, after the paging link has been
            // cleared.
            search();
        } else {
            Log.i("Previous filter is same same new filter.");
        }
    }
}
