/*
 * Shows one filter section as a group of checkable chips, one per value in a TvSeriesGroupGenre.
 * updateUI rebuilds the chips, pre-checks those whose text is among filterTags, and reports taps
 * to a Callback. getItemsChecked reads the selection back through each checked chip's tag, and
 * clearCheck resets it. The view stays hidden until updateUI gets non-empty data.
 */
package com.fb.a.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.workchat.databinding.ChipChoiceFilterNormalBinding;
import com.facebook.workchat.databinding.ChipChoiceFilterSmallBinding;
import com.facebook.workchat.databinding.LayoutFilterOptionBinding;
import com.fb.a.network.model.TvSeriesGroupGenre;
import com.google.android.material.chip.Chip;

import core.logger.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterOptionAnimeView extends FrameLayout {

    private LayoutFilterOptionBinding binding;

    public FilterOptionAnimeView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = LayoutFilterOptionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Static, with the callback passed in as an argument; a null callback makes the tap do
     * nothing.
     */
    private static void onChipClicked(Callback callback, String item, View view) {
        if (callback != null) {
            callback.onItemClicked(item);
        }
    }

    public void clearCheck() {
        binding.group.clearCheck();
    }

    public LayoutFilterOptionBinding getBinding() {
        return binding;
    }

    /**
     * Each checked chip's tag holds its item text, set in updateUI. The result lists the chosen
     * values in the order getCheckedChipIds returns their ids.
     */
    public List<String> getItemsChecked() {
        List<String> items = new ArrayList<>();
        for (int chipId : binding.group.getCheckedChipIds()) {
            String tag = binding.group.findViewById(chipId).getTag().toString();
            items.add(tag);
        }
        return items;
    }

    public void updateUI(TvSeriesGroupGenre data, List<String> filterTags, @NonNull Callback callback) {
        Log.i(data);

        // Chips are cleared before the emptiness check, so empty data leaves no old chips behind
        // when the view hides.
        binding.group.removeAllViews();
        if (data == null || data.getData() == null || data.getData().size() <= 0) {
            setVisibility(GONE);
        } else {

            // The label is filled only while empty, so a label already present from the layout or
            // an earlier call is kept.
            if (TextUtils.isEmpty(binding.label.getText())) {
                binding.label.setText(data.getLabel());
            }

            // The map serves as a set for lookups. filterTags must be non-null, or this loop
            // throws.
            Map<String, String> checkedTags = new HashMap<>();
            for (String tag : filterTags)
                checkedTags.put(tag, tag);

            for (String item : data.getData()) {
                Chip chip;
                // Lists of fewer than 15 values use the normal chip layout, and 15 or more switch
                // to the small one. For example, 14 genres get normal chips and 15 get small ones.
                if (data.getData().size() < 15) {
                    ChipChoiceFilterNormalBinding rootBinding = ChipChoiceFilterNormalBinding.inflate(LayoutInflater.from(getContext()));
                    chip = (Chip) rootBinding.getRoot();
                } else {
                    ChipChoiceFilterSmallBinding rootBinding = ChipChoiceFilterSmallBinding.inflate(LayoutInflater.from(getContext()));
                    chip = (Chip) rootBinding.getRoot();
                }
                chip.setText(item);
                chip.setTag(item);
                chip.setOnClickListener(v -> onChipClicked(callback, item, v));
                // The checked state is set before the chip is added, from whether its text appears
                // among filterTags.
                chip.setChecked(checkedTags.get(item) != null);
                binding.group.addView(chip);
            }
            setVisibility(View.VISIBLE);
        }
    }

    public FilterOptionAnimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FilterOptionAnimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public interface Callback {
        void onItemClicked(Object item);
    }
}
