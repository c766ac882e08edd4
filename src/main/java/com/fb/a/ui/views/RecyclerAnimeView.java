/*
 * Shows one titled row of series from a TvSeriesGroupDetail, each time backed by a new
 * AnimeAdapter. The row is either a horizontal list or grid, or a fixed three-column vertical
 * grid. Both show methods first wire the more button to open the full group. They then hide the
 * view for null or empty data, or else set the label, layout manager and adapter and make it
 * visible. Both more handlers send the group to ActivityHelperAnime.moreMovies.
 */
package com.fb.a.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.workchat.databinding.LayoutListMoviesWithMoreActionBinding;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.ui.activities.ActivityHelperAnime;
import com.fb.a.ui.adapter.AnimeAdapter;
import com.fb.m.constant.ListLayoutManager;
import com.fb.m.constant.SearchType;
import com.fb.m.dao.realm.tabledef.TableMovix;

public class RecyclerAnimeView extends FrameLayout implements SearchType, ListLayoutManager, TableMovix {

    private LayoutListMoviesWithMoreActionBinding binding = null;
    /**
     * Each show call replaces this, so it holds only the latest adapter.
     */
    private AnimeAdapter adapter = null;

    public RecyclerAnimeView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = LayoutListMoviesWithMoreActionBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void onHorizontalMoreClicked(TvSeriesGroupDetail groupDetail, View view) {
        ActivityHelperAnime.moreMovies(getContext(), groupDetail);
    }

    private void onVerticalMoreClicked(TvSeriesGroupDetail groupDetail, View view) {
        ActivityHelperAnime.moreMovies(getContext(), groupDetail);
    }

    public LayoutListMoviesWithMoreActionBinding getBinding() {
        return binding;
    }

    /**
     * Uses the group's own row count as the span. groupDetail must be non-null here, because getRow is read
     * before any check.
     */
    public void showListHorizontal(@NonNull Fragment fragment, TvSeriesGroupDetail groupDetail) {
        showListHorizontal(fragment, groupDetail, groupDetail.getRow());
    }

    public void showListVertical(@NonNull Fragment fragment, TvSeriesGroupDetail groupDetail) {
        // The listener is wired before the data check and captures groupDetail as given, so it is
        // attached even when the view ends up hidden.
        binding.btnMore.setOnClickListener(view -> onVerticalMoreClicked(groupDetail, view));
        if (groupDetail == null || groupDetail.getData() == null || groupDetail.getData().size() <= 0) {
            setVisibility(View.GONE);
        } else {
            binding.label.setText(groupDetail.getLabel());

            // The vertical layout always uses three columns and does not read the group's row
            // count.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new AnimeAdapter(fragment, groupDetail.getData());
            binding.recyclerView.setAdapter(adapter);
            setVisibility(View.VISIBLE);
        }
    }

    public void showListHorizontal(@NonNull Fragment fragment, TvSeriesGroupDetail groupDetail, int span) {
        // As in the vertical method, the more button is wired before the data is checked.
        binding.btnMore.setOnClickListener(view -> onHorizontalMoreClicked(groupDetail, view));
        if (groupDetail == null || groupDetail.getData() == null || groupDetail.getData().size() <= 0) {
            setVisibility(View.GONE);
        } else {
            binding.label.setText(groupDetail.getLabel());

            // A span of 1 gives a single-row linear list, and any other value builds a horizontal
            // grid with that many rows.
            if (span == 1) {
                LinearLayoutManager linearLayoutManager =
                        new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
            } else {
                // This is reached only when span is not 1, so zero or negative spans become 2. For
                // example, 0 gives two rows and 4 stays 4.
                span = span <= 1 ? 2 : span;
                GridLayoutManager gridLayoutManager =
                        new GridLayoutManager(getContext(), span, RecyclerView.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
            }
            // Each call builds a new adapter, and the previous one is dropped along with its data.
            adapter = new AnimeAdapter(fragment, groupDetail.getData());
            binding.recyclerView.setAdapter(adapter);
            setVisibility(View.VISIBLE);
        }
    }

    public RecyclerAnimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerAnimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
