/*
 * Bottom sheet where the user picks genres, years and countries for a movie filter. newInstance
 * stores the current MovieFilter in the arguments under "MovieFilter", and setupUI reads it back
 * to pre-check three choice groups against the option lists in Config's search filter. Reset only
 * clears the checks. Apply builds a new MovieFilter from the checked items, copies title and
 * ordering from the original, posts it as a MovieFilterEventBus event and dismisses. Callers get
 * the result only through the event bus.
 */
package com.fb.m.ui.fragments;

import android.os.Bundle;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentMovieFilterBinding;
import com.fb.a.network.model.TvSeriesHome;
import com.fb.m.eventbus.MovieFilterEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.MovieFilter;

import core.logger.Log;
import core.sdk.base.BaseBottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class FilterMovieFragment extends BaseBottomSheetDialogFragment<FragmentMovieFilterBinding> {

    public static FilterMovieFragment newInstance(MovieFilter movieFilter) {
        FilterMovieFragment fragment = new FilterMovieFragment();
        Bundle args = new Bundle();
        // The key must match the two reads in setupUI and the apply handler.
        args.putSerializable("MovieFilter", movieFilter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupUI() {
        MovieFilter filter = (MovieFilter) getArguments().getSerializable("MovieFilter");
        TvSeriesHome.getCache();

        // Country and year allow one choice each; genre allows several.
        binding.country.getBinding().group.setSingleSelection(true);
        binding.year.getBinding().group.setSingleSelection(true);
        binding.genre.getBinding().group.setSingleSelection(false);

        // Each group gets all available options, the values to pre-check from the incoming filter,
        // and a callback that only logs.
        binding.genre.updateUI(Config.getInstance().getSearchFilter().getGenres(), filter.getGenres(), o -> Log.i(o));
        binding.year.updateUI(Config.getInstance().getSearchFilter().getYears(), filter.getYears(), o -> Log.i(o));
        binding.country.updateUI(Config.getInstance().getSearchFilter().getCountries(), filter.getCountries(), o -> Log.i(o));

        // Reset posts nothing and keeps the sheet open; nothing reaches the caller until Apply.
        binding.reset.setOnClickListener(v -> {
            binding.country.clearCheck();
            binding.year.clearCheck();
            binding.genre.clearCheck();
        });

        binding.apply.setOnClickListener(v -> {
            // Title and ordering are not shown in this sheet, so they are copied from the original
            // filter to survive the apply.
            MovieFilter current = (MovieFilter) getArguments().getSerializable("MovieFilter");
            MovieFilter send = new MovieFilter();
            send.setGenres(binding.genre.getItemsChecked());
            send.setYears(binding.year.getItemsChecked());
            send.setCountries(binding.country.getItemsChecked());
            send.setTitle(current.getTitle());
            send.setOrderBy(current.getOrderBy());
            send.setOrderByKey(current.getOrderByKey());
            Log.i(send.toPrettyJson());
            EventBus.getDefault().post(new MovieFilterEventBus(send));
            dismiss();
        });
    }

    @Override
    protected boolean enableFullScreen() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_movie_filter;
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void loadAds() {

    }
}
