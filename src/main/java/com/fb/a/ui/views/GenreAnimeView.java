/*
 * Shows a labelled row of action chips, one per value of a TvSeriesGroupGenre, and forwards a
 * tapped chip's text to a Callback. Each updateUI call clears and rebuilds the chips. It hides the
 * view for null or empty data and shows it otherwise. Outside the layout editor the view starts
 * hidden.
 */
package com.fb.a.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.workchat.databinding.LayoutGenreGroupBinding;
import com.fb.a.network.model.TvSeriesGroupGenre;
import com.fb.m.dao.realm.tabledef.TableMovix;
import com.google.android.material.chip.Chip;

import core.sdk.databinding.ChipActionOutlineBinding;

public class GenreAnimeView extends FrameLayout implements TableMovix {

    private LayoutGenreGroupBinding binding;

    public GenreAnimeView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = LayoutGenreGroupBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            setVisibility(View.GONE);
        }
    }

    public void onDestroy() {

    }

    /**
     * Static, with the callback passed in; a null callback turns the tap into a no-op.
     */
    private static void onChipClicked(Callback callback, String item, View view) {
        if (callback != null) {
            callback.onItemClicked(item);
        }
    }

    public LayoutGenreGroupBinding getBinding() {
        return binding;
    }

    public void updateUI(TvSeriesGroupGenre data, long movieId, @NonNull Callback callback) {
        // Clearing happens before the emptiness check, so a later empty update also removes
        // earlier chips before hiding the view.
        binding.genreChipGroup.removeAllViews();
        if (data == null || data.getData() == null || data.getData().size() <= 0) {
            setVisibility(GONE);
        } else {
            for (String item : data.getData()) {
                ChipActionOutlineBinding rootBinding = ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext()));

                Chip chip = (Chip) rootBinding.getRoot();

                chip.setText(item);
                chip.setOnClickListener(v -> onChipClicked(callback, item, v));

                // Each loop pass writes the same group label.
                binding.label.setText(data.getLabel());
                binding.genreChipGroup.addView(chip);
            }
            setVisibility(View.VISIBLE);
        }
    }

    public GenreAnimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GenreAnimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public interface Callback {
        void onItemClicked(Object item);
    }
}
