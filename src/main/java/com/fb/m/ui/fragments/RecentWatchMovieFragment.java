/*
 * Paged list of recently watched movies. setupUI creates the adapter and calls loadData, which
 * fetches the first page and stores its next-page cursor; reaching the end of the list calls
 * loadMore, which follows that cursor and appends the results. The fragment stays registered on
 * the default EventBus from onCreate to onDestroy, and each history event moves the watched movie
 * to the top of the list. Both loaders share the composite disposable, so starting either one
 * cancels any request still in flight.
 */
package com.fb.m.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimeFavoriteBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.eventbus.MovieHistoryEventBus;
import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.model.Movix;
import com.fb.m.network.request.RequestMovieNextPage;
import com.fb.m.network.response.ResponseMovieGroupDetail;
import com.fb.m.network.task.TaskMovieGetHistory;
import com.fb.m.network.task.TaskMovieNextHistory;
import com.fb.m.ui.adapter.MovixAdapter;

import core.logger.Log;
import core.sdk.ui.helper.RecyclerViewHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class RecentWatchMovieFragment extends BaseFragment<FragmentAnimeFavoriteBinding> {
    /**
     * Set in setupUI and shared by both loaders and the history event handler.
     */
    private MovixAdapter adapter = null;
    /**
     * Cursor for the next page, taken from the latest response; an empty or null value means there
     * are no more pages.
     */
    private String nextPage = null;

    public static RecentWatchMovieFragment newInstance() {

        RecentWatchMovieFragment fragment = new RecentWatchMovieFragment();

        return fragment;
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class's default subscription is switched off, and registration is handled here
        // instead, paired with the unregister in onDestroy.
        setEnabledDefaultSubscribeEventBus(false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initToolbar() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovieHistoryEventBus(MovieHistoryEventBus bean) {
        Log.i("LOG >> EvenBus : " + bean);
        Movix movie = bean.getMovix();

        // Removing and then inserting at the front moves an already listed movie to the top; for
        // example, [A, B, C] with an event for C becomes [C, A, B], provided removeItem matches
        // the listed entry.
        adapter.removeItem(movie);

        adapter.addFirstItem(movie);
        adapter.notifyDataSetChanged();
        mBinding.layoutRecyclerView.checkList();
        Log.i("Count item : " + adapter.getItemCount());
    }

    @Override
    public void loadAds() {

    }

    @Override
    public void setupUI() {

        mBinding.title.setText(R.string.recent_watch);
        mBinding.btnBack.setOnClickListener(v -> getActivity().finish());

        // Reaching the end of the list calls loadMore, and swipe-to-refresh calls loadData.
        mBinding.layoutRecyclerView.setupUI(3, new RecyclerViewHelper.Callback() {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                super.onLoadMore(page, totalItemsCount, view);
                Log.i("page : " + page + "   totalItemsCount : " + totalItemsCount);
                loadMore();
            }

            @Override
            public void onRefresh() {
                loadData();
            }
        });

        mBinding.layoutRecyclerView.enableSwipeRefresh(true);
        adapter = new MovixAdapter(RecentWatchMovieFragment.this, R.layout.item_movix_small, new ArrayList<>());
        mBinding.layoutRecyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        getCompositeDisposable().clear();

        TaskMovieGetHistory task = new TaskMovieGetHistory();
        // The swipe spinner is hidden because the progress bar is the loading indicator here;
        // loadMore checks this progress bar's visibility to avoid paging during a reload.
        mBinding.layoutRecyclerView.setRefreshing(false);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        getCompositeDisposable().clear();
        getCompositeDisposable().add(task.start(task.new SimpleObserver() {

            @Override
            public void onError(Throwable e) {
                Log.i("LOG >> onError >> result : " + e);
                mBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Response result) {
                Log.i("LOG >> onNext >> result : " + result);
                // Returns before touching any view when isAlive is false.
                if(!isAlive){ return; }
                mBinding.progressBar.setVisibility(View.GONE);
                if (result.isSuccessful()) {

                    MovieGroupDetail data = getResponseObject().getResult();
                    if (data != null) {

                        // Resets the paging state, so scrolling after a reload can trigger
                        // load-more again from the first page.
                        mBinding.layoutRecyclerView.resetStateLoadMore();
                        nextPage = data.getNext();
                        // A successful reload replaces both the whole list and the cursor; on an
                        // error the old list stays and only the progress bar is hidden.
                        adapter.clear();
                        adapter.addItems(data.getData());
                        adapter.notifyDataSetChanged();
                        mBinding.layoutRecyclerView.checkList();

                    }
                }
            }

        }));
    }

    private void loadMore() {
        // Without a cursor the last page has been reached, and nothing is requested. While a
        // reload is running (progress bar shown) no page is requested either.
        if (!TextUtils.isEmpty(nextPage) && mBinding.progressBar.getVisibility() != View.VISIBLE) {
            Log.i("loadMore : " + nextPage);
            RequestMovieNextPage request = new RequestMovieNextPage(nextPage);
            TaskMovieNextHistory task = new TaskMovieNextHistory(request);
            // Only one request runs at a time. Starting a page load disposes the previous page
            // request.
            getCompositeDisposable().clear();
            getCompositeDisposable().add(task.start(task.new SimpleObserver() {

                @Override
                public void onError(Throwable e) {
                    Log.i("LOG >> onError >> result : " + e);
                }

                @Override
                public void onNext(Response result) {
                    Log.i("LOG >> onNext >> result : " + result);
                    if(!isAlive){return;}
                    if (result.isSuccessful()) {

                        MovieGroupDetail data = getResponseObject().getResult();
                        Log.i(data);
                        if (data != null) {
                            nextPage = data.getNext();
                            // New items are appended rather than replacing the list; on an error
                            // or a null result the cursor is left unchanged, so a later loadMore
                            // asks for the same page again.
                            adapter.addMore(data.getData());
                            adapter.notifyDataSetChanged();
                        }

                    }
                }

            }));
        }
    }


    @Override
    protected int layoutId() {
        return R.layout.fragment_anime_favorite;
    }
}
