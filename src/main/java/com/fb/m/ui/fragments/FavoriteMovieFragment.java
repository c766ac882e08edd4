/*
 * Shows the user's favourite movies in a paged list that can be refreshed by swiping. setupUI
 * creates the adapter and calls loadData, whose LoadFavoritesObserver replaces the list and stores
 * the next-page token through setNextPage. Reaching the end of the list calls loadMore, which
 * sends that token and appends the page through LoadMoreFavoritesObserver. Both loads share one
 * composite disposable, so starting either one disposes any request still running. Favourite
 * toggles posted on the event bus change the adapter directly, without a reload.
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
import com.fb.m.eventbus.MovieFavoriteEventBus;
import com.fb.m.network.model.Movix;
import com.fb.m.network.request.RequestMovieNextPage;
import com.fb.m.network.task.TaskMovieGetFavorite;
import com.fb.m.network.task.TaskMovieNextFavorite;
import com.fb.m.ui.adapter.MovixAdapter;

import core.logger.Log;
import core.sdk.ui.helper.RecyclerViewHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteMovieFragment extends BaseFragment<FragmentAnimeFavoriteBinding> {

    /**
     * Created in setupUI; the observers reach it through getAdapter, so it must exist before any
     * load starts.
     */
    private MovixAdapter adapter = null;
    /**
     * Next-page token from the latest response; null or empty means no further page, and loadMore
     * then does nothing.
     */
    private String nextPage = null;

    // Used by the network observers of this package
    MovixAdapter getAdapter() {
        return adapter;
    }

    void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    private void loadData() {
        getCompositeDisposable().clear();
        TaskMovieGetFavorite task = new TaskMovieGetFavorite();

        // The swipe spinner is stopped because the progress bar takes over, and a visible progress
        // bar also blocks loadMore until this load ends.
        mBinding.layoutRecyclerView.setRefreshing(false);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        getCompositeDisposable().clear();
        // LoadFavoritesObserver hides the progress bar on both success and error, which lets
        // paging start again.
        getCompositeDisposable().add(task.start(new LoadFavoritesObserver(this, task)));
    }


    private void loadMore() {
        // A reload still running (progress bar shown) owns the list, so no page load starts.
        if (!TextUtils.isEmpty(nextPage) && mBinding.progressBar.getVisibility() != View.VISIBLE) {
            Log.i("loadMore : " + nextPage);
            // The stored token is sent as is; LoadMoreFavoritesObserver replaces it with the token
            // from the new page.
            RequestMovieNextPage req = new RequestMovieNextPage(nextPage);
            TaskMovieNextFavorite task = new TaskMovieNextFavorite(req);
            // Only one request is kept at a time. Clearing disposes the previous page load.
            getCompositeDisposable().clear();
            getCompositeDisposable().add(task.start(new LoadMoreFavoritesObserver(this, task)));
        }
    }

    public static FavoriteMovieFragment newInstance() {
        return new FavoriteMovieFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_anime_favorite;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class's own bus registration is turned off and the fragment registers itself,
        // staying subscribed from onCreate to onDestroy rather than only while the view exists.
        setEnabledDefaultSubscribeEventBus(false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovieFavoriteEventBus(MovieFavoriteEventBus movieFavoriteEventBus) {
        Log.i("LOG >> EvenBus : " + movieFavoriteEventBus);
        Movix model = movieFavoriteEventBus.getMovix();
        // A movie marked favourite is inserted at the top; otherwise it is removed, so one event
        // shape covers both add and remove.
        if(model.isFavorite()){
            adapter.addFirstItem(model);
        } else {
            adapter.removeItem(model);
        }
        adapter.notifyDataSetChanged();
        // Item count has changed, so the list view re-checks its state just as it does after a
        // full load.
        mBinding.layoutRecyclerView.checkList();
        Log.i("Count item : " + adapter.getItemCount());
    }

    @Override
    public void loadAds() {

    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void setupUI() {
        mBinding.title.setText(R.string.my_favorites);
        mBinding.btnBack.setOnClickListener(v -> getActivity().finish());

        // Reaching the end of the list calls loadMore; a swipe calls loadData, which restarts from
        // the first page.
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

        // The adapter starts empty and is attached before loadData, because the first response is
        // written into it.
        adapter = new MovixAdapter(this, R.layout.item_movix_small, new ArrayList<>());
        mBinding.layoutRecyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected void initToolbar() {

    }
}
