/*
 * Shows the user's watch history as a paged list that refreshes on swipe and grows as the user
 * scrolls. loadData fetches the first page and replaces the adapter's items, while loadMore
 * follows the link kept in nextPage and appends the next page. Both use the base fragment's
 * composite disposable, so starting one request disposes whichever request is still running.
 * History events from the bus move a series to the top of the list without a reload. setupUI must
 * have created the adapter before loadData, loadMore or the event handler use it.
 */
package com.fb.a.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimeFavoriteBinding;
import com.fb.a.eventbus.AnimeHistoryEventBus;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.network.request.RequestTvSeriesNextPage;
import com.fb.a.network.response.ResponseTvSeriesGroupDetail;
import com.fb.a.network.task.TaskTvSeriesGetHistory;
import com.fb.a.network.task.TaskTvSeriesNextHistory;
import com.fb.a.ui.adapter.AnimeAdapter;
import com.fb.m.base.BaseFragment;

import core.logger.Log;
import core.sdk.ui.helper.RecyclerViewHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class RecentWatchAnimeFragment extends BaseFragment<FragmentAnimeFavoriteBinding>
{
    /**
     * Stays null until setupUI builds it; every load path and the event handler dereference it.
     */
    private AnimeAdapter adapter = null;
    public static RecentWatchAnimeFragment newInstance()
    {
        return new RecentWatchAnimeFragment();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registration happens here instead of through the base class, and it pairs with the
        // unregister in onDestroy, so history events arrive from onCreate until onDestroy.
        setEnabledDefaultSubscribeEventBus(false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initToolbar()
    {

    }
    @Override
    public void setupUI()
    {
        mBinding.title.setText(R.string.recent_watch);

        mBinding.btnBack.setOnClickListener(view -> {
            getActivity().finish();
        });

        mBinding.layoutRecyclerView.setupUI(3, new RecyclerViewHelper.Callback()
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                super.onLoadMore(page, totalItemsCount, view);
                Log.i("page : " + page + "   totalItemsCount : " + totalItemsCount);
                loadMore();
            }

            @Override
            public void onRefresh()
            {
                loadData();
            }
        });

        mBinding.layoutRecyclerView.enableSwipeRefresh(true);

        adapter = new AnimeAdapter(RecentWatchAnimeFragment.this, new ArrayList());
        mBinding.layoutRecyclerView.setAdapter(adapter);

        loadData();
    }

    /**
     * Holds the next-page link from the latest response. A null or empty value stops paging, and
     * each fresh first page from loadData overwrites it.
     */
    private String nextPage = null;

    private void loadData()
    {
        // Clearing disposes any running history or next-page request, so its result cannot land on
        // the list that is being reloaded.
        getCompositeDisposable().clear();

        TaskTvSeriesGetHistory taskTvSeriesGetHistory = new TaskTvSeriesGetHistory();

        // The swipe spinner is dropped at once and the progress bar shown instead; loadMore checks
        // that bar to skip paging while this reload runs.
        mBinding.layoutRecyclerView.setRefreshing(false);
        mBinding.progressBar.setVisibility(View.VISIBLE);

        getCompositeDisposable().clear();
        getCompositeDisposable().add(taskTvSeriesGetHistory.start(taskTvSeriesGetHistory.new SimpleObserver()
        {
            @Override
            public void onError(Throwable e)
            {
                // On failure only the progress bar is hidden; the old items and nextPage stay as
                // they were.
                Log.i("LOG >> onError >> result : " + e);
                mBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Response response)
            {
                Log.i("LOG >> onNext >> result : " + response);
                // When isAlive is false nothing is touched, not even the progress bar. An
                // unsuccessful response only hides the bar.
                if (isAlive)
                {
                    mBinding.progressBar.setVisibility(View.GONE);

                    if (response.isSuccessful())
                    {
                        ResponseTvSeriesGroupDetail responseObject = getResponseObject();
                        TvSeriesGroupDetail groupDetail = responseObject.getResult();
                        if (groupDetail != null)
                        {
                            // The paging state and the list are reset together. nextPage takes the
                            // new first page's link and the items are replaced rather than
                            // appended, so a refresh never shows the old pages twice.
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
        }));
    }

    private void loadMore()
    {
        // Does nothing once the server gave no next link, or while a reload is running (progress
        // bar shown).
        if (!TextUtils.isEmpty(nextPage) && mBinding.progressBar.getVisibility() != View.VISIBLE)
        {
            Log.i("loadMore : " + nextPage);
            RequestTvSeriesNextPage requestTvSeriesNextPage = new RequestTvSeriesNextPage(nextPage);
            TaskTvSeriesNextHistory taskTvSeriesNextHistory = new TaskTvSeriesNextHistory(requestTvSeriesNextPage);
            // Only one request runs at a time: starting a page load cancels a pending page load.
            getCompositeDisposable().clear();
            getCompositeDisposable().add(taskTvSeriesNextHistory.start(taskTvSeriesNextHistory.new SimpleObserver()
            {
                @Override
                public void onError(Throwable e)
                {
                    Log.i("LOG >> onError >> result : " + e);
                }

                @Override
                public void onNext(Response response)
                {
                    Log.i("LOG >> onNext >> result : " + response);
                    if (isAlive)
                    {
                        if (response.isSuccessful())
                        {
                            ResponseTvSeriesGroupDetail responseObject = getResponseObject();
                            TvSeriesGroupDetail groupDetail = responseObject.getResult();
                            Log.i(groupDetail);
                            // A null result leaves nextPage unchanged, so the same link is
                            // requested again on the next scroll; errors behave the same way.
                            if (groupDetail == null) return;
                            nextPage = groupDetail.getNext();

                            // Appends after the existing items. A null or empty next link in this
                            // response ends further paging.
                            adapter.addMore(groupDetail.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }));
        }
    }

    @Override
    public void logScreenView()
    {

    }

    @Override
    protected int layoutId()
    {
        return R.layout.fragment_anime_favorite;
    }

    @Override
    public void loadAds()
    {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimeHistoryEventBus(AnimeHistoryEventBus event)
    {
        Log.i("LOG >> EvenBus : " + event);
        TvSeriesDetail tvSeriesDetail = event.getDetail();
        // Removing first and then inserting at the front moves a series that removeItem matches to
        // the top instead of listing it twice.
        adapter.removeItem(tvSeriesDetail);
        adapter.addFirstItem(tvSeriesDetail);
        adapter.notifyDataSetChanged();
        mBinding.layoutRecyclerView.checkList();
        Log.i("Count item : " + adapter.getItemCount());
    }
}
