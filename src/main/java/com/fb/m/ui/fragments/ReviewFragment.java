/*
 * Shows movies fetched with a search filter ordered by "Review", loading the first page on setup
 * and appending further pages as the user scrolls. setupUI wires the adapter and scroll callback,
 * sets the ordering and calls loadData. SearchObserver fills the list and caches that page as
 * JSON. If the search fails, it shows the cached copy instead. loadMore follows the nextPage link
 * from the most recent response, and LoadMoreObserver appends the page and stores the following
 * link. Both requests share one disposable container, which each call clears first, so only the
 * newest request stays registered.
 */
package com.fb.m.ui.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentReviewHdBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.MovieFilter;
import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.model.MovieSearchResult;
import com.fb.m.network.request.RequestMovieNextPage;
import com.fb.m.network.request.RequestMovieSearch;
import com.fb.m.network.response.ResponseMovieGroupDetail;
import com.fb.m.network.response.ResponseMovieSearchResult;
import com.fb.m.network.task.TaskMovieNextPage;
import com.fb.m.network.task.TaskMovieSearch;
import com.fb.m.ui.adapter.MovixAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;
import core.sdk.ui.helper.RecyclerViewHelper;
import core.sdk.utils.FileManager;

import java.util.ArrayList;

import retrofit2.Response;

public class ReviewFragment extends BaseFragment<FragmentReviewHdBinding> {
    /**
     * Name of the app-private text file that holds the last successful first page as
     * pretty-printed JSON; the search error path reads it back.
     */
    private final String Cache = "CacheReview";
    private MovixAdapter adapter = null;
    /**
     * Link to the following page taken from the last response; while it is null or empty, loadMore
     * sends nothing, which ends paging.
     */
    private String nextPage = null;
    /**
     * The request is built from this filter when loadData runs, so any change to it must come
     * before that call.
     */
    private MovieFilter filter = MovieFilter.buildWithDefaultSort();

    private void loadData() {
        RequestMovieSearch request = new RequestMovieSearch(filter);
        TaskMovieSearch task = new TaskMovieSearch(request);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // Clearing before adding means a repeated loadData replaces the earlier search instead of
        // letting two results race into the list.
        getCompositeDisposable().clear();
        getCompositeDisposable().add(task.start(new SearchObserver(this, task)));
    }

    private void loadMore() {
        if (!TextUtils.isEmpty(nextPage)) {
            Log.i("loadMore : " + nextPage);
            RequestMovieNextPage request = new RequestMovieNextPage(nextPage);
            TaskMovieNextPage task = new TaskMovieNextPage(request);
            // This clear also drops a first-page search that is still pending, so the two
            // observers never both write to the adapter.
            getCompositeDisposable().clear();
            getCompositeDisposable().add(task.start(new LoadMoreObserver(this, task)));
        }
    }

    public static ReviewFragment newInstance() {
        return new ReviewFragment();
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void logScreenView() {

    }

    /**
     * Replaces the whole list rather than appending, and resets the load-more state so scrolling
     * can trigger paging again from the new first page; a null result leaves the screen untouched.
     */
    private void showListFirstLoad(MovieGroupDetail result) {
        if (result != null) {
            mBinding.layoutRecyclerView.resetStateLoadMore();
            nextPage = result.getNext();
            adapter.clear();
            adapter.addItems(result.getData());
            adapter.notifyDataSetChanged();
            mBinding.layoutRecyclerView.checkList();
        }
    }

    @Override
    public void setupUI() {
        // Each scroll-triggered load-more callback from the helper leads to loadMore, which
        // decides from nextPage whether a request is sent.
        mBinding.layoutRecyclerView.setupUI(3, new RecyclerViewHelper.Callback() {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
                super.onLoadMore(page, totalItemsCount, recyclerView);
                Log.i("page : " + page + "   totalItemsCount : " + totalItemsCount);
                loadMore();
            }
        });

        adapter = new MovixAdapter(this, R.layout.item_movix_small, new ArrayList<>());
        mBinding.layoutRecyclerView.setAdapter(adapter);

        // Must run before loadData, because RequestMovieSearch reads the filter when it is
        // constructed.
        filter.setOrderBy("Review");
        mBinding.share.setOnClickListener(v -> Config.getInstance().shareAppToSocial(getContext()));
        loadData();
    }

    @Override
    public void loadAds() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_review_hd;
    }

    /**
     * Static nested observer holding an explicit fragment reference; task.super() is the qualified
     * superclass constructor call that SimpleObserver, an inner class of BaseNetwork, requires.
     */
    static class SearchObserver extends BaseNetwork.SimpleObserver {
        final ReviewFragment reviewFragment;

        SearchObserver(ReviewFragment reviewFragment, TaskMovieSearch task) {
            task.super();
            this.reviewFragment = reviewFragment;
        }

        @Override
        public void onError(Throwable e) {
            Log.i("LOG >> onError >> result : " + e);
            reviewFragment.mBinding.progressBar.setVisibility(View.GONE);
            // Fall back to the last cached result
            String jsonText = FileManager.readTextFileInContext(reviewFragment.getContext(), reviewFragment.Cache);
            // Gson returns null for a null text, and showListFirstLoad ignores null, so with no
            // cache the list simply stays as it was.
            MovieGroupDetail previousResponse = new Gson().fromJson(jsonText, MovieGroupDetail.class);
            reviewFragment.showListFirstLoad(previousResponse);
        }

        @Override
        public void onNext(Response response) {
            Log.i("LOG >> onNext >> result : " + response);
            // Results that arrive after the fragment is no longer alive are dropped without
            // touching the binding.
            if (reviewFragment.isAlive) {
                reviewFragment.mBinding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    MovieSearchResult result = ((ResponseMovieSearchResult) getResponseObject()).getResult();
                    MovieGroupDetail topMovie = result.getItem();
                    // Only a successful response overwrites the cache, and it is written before
                    // display, so the fallback always holds the latest page shown from the
                    // network.
                    FileManager.writeTextToFileInContext(reviewFragment.getContext(), reviewFragment.Cache,
                            new GsonBuilder().setPrettyPrinting().create().toJson(topMovie));
                    Log.i(result);

                    reviewFragment.showListFirstLoad(topMovie);
                }
            }
        }
    }

    /**
     * On failure it only logs, leaving nextPage unchanged, so a later loadMore call asks for the
     * same page again.
     */
    static class LoadMoreObserver extends BaseNetwork.SimpleObserver {
        final ReviewFragment reviewFragment;

        LoadMoreObserver(ReviewFragment reviewFragment, TaskMovieNextPage task) {
            task.super();
            this.reviewFragment = reviewFragment;
        }

        @Override
        public void onError(Throwable e) {
            Log.i("LOG >> onError >> result : " + e);
        }

        @Override
        public void onNext(Response response) {
            Log.i("LOG >> onNext >> result : " + response);
            if (reviewFragment.isAlive && response.isSuccessful()) {
                ResponseMovieGroupDetail responseData = (ResponseMovieGroupDetail) getResponseObject();
                MovieGroupDetail nextPageResponse = responseData.getResult();
                Log.i(nextPageResponse);
                // A null body keeps the current nextPage and list, so paging can be retried.
                if (nextPageResponse == null) return;

                // An empty or null next link here makes every later loadMore a no-op.
                reviewFragment.nextPage = nextPageResponse.getNext();
                reviewFragment.adapter.addMore(nextPageResponse.getData());
                reviewFragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
