/*
 * Shows a full-screen bottom sheet for editing a series filter, then sends the edited filter to
 * listeners when the sheet closes. setupUI fills six option groups from the cached home data and
 * checks the options saved in the incoming filter. onDismiss builds a new filter from the checked
 * options and posts it on the default event bus. The incoming filter must be stored in the
 * arguments, because both methods read it from there.
 */
package com.fb.a.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentAnimeFilterBinding;
import com.fb.a.eventbus.AnimeFilterEventBus;
import com.fb.a.network.model.TvSeriesFilter;
import com.fb.a.network.model.TvSeriesHome;

import core.logger.Log;
import core.sdk.base.BaseBottomSheetDialogFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class FilterAnimeFragment extends BaseBottomSheetDialogFragment<FragmentAnimeFilterBinding> {

    public static FilterAnimeFragment newInstance(TvSeriesFilter tvSeriesFilter) {
        FilterAnimeFragment fragment = new FilterAnimeFragment();
        Bundle args = new Bundle();
        // The key "TvSeriesFilter" is read back in onDismiss and setupUI, so all three must use
        // the same key.
        args.putSerializable("TvSeriesFilter", tvSeriesFilter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.i("onDismiss");
        // The original filter is read back only for years, title and order-by, because the sheet
        // has no controls for them.
        TvSeriesFilter filter = (TvSeriesFilter) getArguments().getSerializable("TvSeriesFilter");

        // Starting from a new object means an option group with nothing checked yields an empty
        // selection rather than the previous one. After Reset, for example, all six lists come
        // back empty.
        TvSeriesFilter newFilter = new TvSeriesFilter();
        newFilter.setTypes(binding.type.getItemsChecked());
        newFilter.setCountries(binding.country.getItemsChecked());
        newFilter.setLanguages(binding.language.getItemsChecked());
        newFilter.setSeasons(binding.season.getItemsChecked());
        newFilter.setStatus(binding.status.getItemsChecked());
        newFilter.setGenres(binding.genre.getItemsChecked());
        // Years are carried over from the incoming filter.
        newFilter.setYears(filter.getYears());
        // The title and the sort key and value are copied unchanged, so searching and ordering
        // survive an edit of the filter.
        newFilter.setTitle(filter.getTitle());
        newFilter.setOrderByValue(filter.getOrderByValue());
        newFilter.setOrderByKey(filter.getOrderByKey());
        Log.i(newFilter.toPrettyJson());
        // The event is posted without sticky, so only subscribers registered at that moment
        // receive it.
        EventBus.getDefault().post(new AnimeFilterEventBus(newFilter));
    }

    @Override
    public void loadAds() {

    }

    @Override
    protected boolean enableFullScreen() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_anime_filter;
    }

    @Override
    public void logScreenView() {
    }

    @Override
    public void setupUI() {
        TvSeriesFilter currentFilter = (TvSeriesFilter) getArguments().getSerializable("TvSeriesFilter");
        // The cache must already be filled, because every option group below reads its choices
        // from it.
        TvSeriesHome home = TvSeriesHome.getCache();

        // Country, language and status allow a single choice. Type, season and genre allow
        // several.
        binding.country.getBinding().group.setSingleSelection(true);
        binding.language.getBinding().group.setSingleSelection(true);
        binding.status.getBinding().group.setSingleSelection(true);

        // Each group gets every available option and the options currently selected. Its change
        // listener only logs.
        binding.type.updateUI(home.getTypes(), currentFilter.getTypes(), o -> Log.i(o));
        binding.country.updateUI(home.getCountries(), currentFilter.getCountries(), o -> Log.i(o));
        binding.language.updateUI(home.getLanguages(), currentFilter.getLanguages(), o -> Log.i(o));
        binding.season.updateUI(home.getSeasons(), currentFilter.getSeasons(), o -> Log.i(o));
        binding.genre.updateUI(home.getGenres(), currentFilter.getGenres(), o -> Log.i(o));
        binding.status.updateUI(home.getStatus(), currentFilter.getStatus(), o -> Log.i(o));

        // Reset only clears the checks and posts nothing. The cleared selections are picked up
        // when the sheet is dismissed.
        binding.reset.setOnClickListener(v -> {
            binding.genre.clearCheck();
            binding.type.clearCheck();
            binding.country.clearCheck();
            binding.language.clearCheck();
            binding.season.clearCheck();
            binding.status.clearCheck();
        });
    }
}
