/*
 * Lists the user's favorite series with swipe-to-refresh and cursor paging, and keeps that list in
 * step with favorite toggles made elsewhere. A refresh loads the first page through one task and
 * replaces the adapter's items. Scrolling to the end fetches the page named by nextPage and
 * appends it. Both requests share the fragment's composite disposable, so starting one disposes
 * whichever was still running. While a refresh runs, the progress bar is visible, and loadMore
 * checks that to tell it is in progress.
 */
package com.fb.a.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimeFavoriteBinding;
import com.fb.a.eventbus.AnimeFavoriteEventBus;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.network.request.RequestTvSeriesNextPage;
import com.fb.a.network.response.ResponseTvSeriesGroupDetail;
import com.fb.a.network.task.TaskTvSeriesGetFavorite;
import com.fb.a.network.task.TaskTvSeriesNextFavorite;
import com.fb.a.ui.adapter.AnimeAdapter;
import com.fb.m.base.BaseFragment;

import core.logger.Log;
import core.sdk.network.base.BaseNetwork;
import core.sdk.ui.helper.RecyclerViewHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class FavoriteAnimeFragment extends BaseFragment<FragmentAnimeFavoriteBinding> {

    public static FavoriteAnimeFragment newInstance() {
        return new FavoriteAnimeFragment();
    }

    /**
     * Created in setupUI. The event handler and both observers use it without a null check, so
     * they rely on setupUI having run first.
     */
    private AnimeAdapter adapter = null;
    /**
     * Holds the paging cursor from the latest response. When it is null or empty, loadMore does
     * nothing.
     */
    private String nextPage = null;

    /**
     * Delivered on the main thread. A series just marked favorite goes to the top of the list, and
     * an unmarked one is removed. The list layout then rechecks its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimeFavoriteEventBus(AnimeFavoriteEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        TvSeriesDetail detail = eventBus.getDetail();
        if (detail.isFavorite()) {
            adapter.addFirstItem(detail);
        } else {
            adapter.removeItem(detail);
        }
        adapter.notifyDataSetChanged();
        mBinding.layoutRecyclerView.checkList();
        Log.i("Count item : " + adapter.getItemCount());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class's default subscription is turned off and the fragment registers itself
        // here, unregistering in onDestroy. This keeps it receiving favorite events for the
        // fragment's whole life, not only while its view exists.
        setEnabledDefaultSubscribeEventBus(false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_anime_favorite;
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void setupUI() {
        mBinding.title.setText(R.string.my_favorites);
        mBinding.btnBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        // The helper's load-more callback leads to loadMore, and pull-to-refresh leads to
        // loadData.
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


        adapter = new AnimeAdapter(this, new ArrayList<>());
        mBinding.layoutRecyclerView.setAdapter(adapter);
        // The first refresh starts only after the adapter is attached, because the observer writes
        // into that adapter.
        loadData();

    }

    private void loadData() {
        // Disposing here drops any page load or earlier refresh, so a stale response can't
        // overwrite the list this refresh loads.
        getCompositeDisposable().clear();

        TaskTvSeriesGetFavorite task = new TaskTvSeriesGetFavorite();

        // The swipe spinner stops at once, and the progress bar takes its place as the visible
        // loading state and as the marker loadMore checks.
        mBinding.layoutRecyclerView.setRefreshing(false);
        mBinding.progressBar.setVisibility(View.VISIBLE);

        getCompositeDisposable().clear();
        getCompositeDisposable().add(task.start(new FavoriteRefreshObserver(task)));
    }

    private void loadMore() {
        // A refresh still running owns the list, so no page load starts until it ends.
        if (mBinding.progressBar.getVisibility() == View.VISIBLE) return;

        if (!TextUtils.isEmpty(nextPage)) {
            Log.i("loadMore : " + nextPage);
            RequestTvSeriesNextPage request = new RequestTvSeriesNextPage(nextPage);
            TaskTvSeriesNextFavorite task = new TaskTvSeriesNextFavorite(request);

            // Starting a page load cancels an earlier page load, and a refresh cancels a page load.
            getCompositeDisposable().clear();
            getCompositeDisposable().add(task.start(new FavoriteLoadMoreObserver(task)));
        }
    }

    @Override
    public void loadAds() {

    }

    @Override
    protected void initToolbar() {

    }

    /**
     * Handles the refresh response. On error, and on any response received while the fragment is
     * alive, it hides the progress bar, which lets paging start again.
     */
    class FavoriteRefreshObserver extends BaseNetwork.SimpleObserver {

        FavoriteRefreshObserver(TaskTvSeriesGetFavorite task) {
            // The qualified superclass constructor call makes the given task the enclosing
            // instance of this inner-class observer.
            task.super();
        }

        @Override
        public void onError(Throwable e) {
            Log.i("LOG >> onError >> result : " + e);
            mBinding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onNext(Response response) {
            Log.i("LOG >> onNext >> result : " + response);
            // Once the fragment is no longer alive, its views are left untouched.
            if (!isAlive) return;
            mBinding.progressBar.setVisibility(View.GONE);
            // An unsuccessful response or a null result leaves the current list as it was.
            if (response.isSuccessful()) {
                ResponseTvSeriesGroupDetail responseObject = (ResponseTvSeriesGroupDetail) getResponseObject();
                TvSeriesGroupDetail groupDetail = responseObject.getResult();
                if (groupDetail != null) {
                    // The load-more state is reset before the items are replaced, so paging begins
                    // again for the new first page.
                    mBinding.layoutRecyclerView.resetStateLoadMore();
                    nextPage = groupDetail.getNext();
                    adapter.clear();
                    adapter.addItems(groupDetail.getData());
                    adapter.notifyDataSetChanged();
                    mBinding.layoutRecyclerView.checkList();
                }
            }
        }
    }

    /**
     * Handles a page response by appending it. An error only logs, so nextPage keeps its value and
     * the same page is requested by the next loadMore.
     */
    class FavoriteLoadMoreObserver extends BaseNetwork.SimpleObserver {

        FavoriteLoadMoreObserver(TaskTvSeriesNextFavorite task) {
            task.super();
        }

        @Override
        public void onError(Throwable e) {
            Log.i("LOG >> onError >> result : " + e);
        }

        @Override
        public void onNext(Response response) {
            Log.i("LOG >> onNext >> result : " + response);
            if (!isAlive) return;

            if (response.isSuccessful()) {
                ResponseTvSeriesGroupDetail responseObject = (ResponseTvSeriesGroupDetail) getResponseObject();
                TvSeriesGroupDetail groupDetail = responseObject.getResult();
                Log.i(groupDetail);
                if (groupDetail != null) {
                    // The cursor moves forward only on success, and a null cursor from the last
                    // page ends paging.
                    nextPage = groupDetail.getNext();
                    adapter.addMore(groupDetail.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

}
