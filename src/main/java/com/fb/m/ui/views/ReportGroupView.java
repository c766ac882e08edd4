/*
 * Builds a chip group of report reasons from Config at construction and shows it only when Config
 * lists at least one reason. Each reason string becomes a chip whose text and tag are that string.
 * Clicking a chip records it as the selection and forwards it to the callback, if one is set.
 * Because the chips are built in the constructor, Config must already hold its reports when the
 * view is inflated.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.workchat.databinding.LayoutReportGroupBinding;
import com.fb.m.network.model.Config;
import com.google.android.material.chip.Chip;

import core.sdk.databinding.ChipChoiceBinding;

public class ReportGroupView extends FrameLayout {
    private LayoutReportGroupBinding binding=null;
    private Chip chipSelected=null;

    public interface Callback {
        void onChipSelected(Chip chip);
    }

    private Callback callback=null;
    public ReportGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ReportGroupView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = LayoutReportGroupBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // In the layout editor none of this runs, so the view stays visible and shows the inflated
        // layout unchanged.
        if (!isInEditMode()) {
            setVisibility(View.GONE);

            binding.genreGroup.removeAllViews();

            Config cf = Config.getInstance();

            if(cf!=null && cf.getReports()!=null && cf.getReports().size()>0)
            {
                for (String reportItem:cf.getReports())
                {
                    Chip chip=(Chip) ChipChoiceBinding.inflate(LayoutInflater.from(getContext())).getRoot();

                    chip.setText(reportItem);
                    chip.setTag(reportItem);
                    chip.setOnClickListener(v -> onChipClicked(chip,v));

                    binding.genreGroup.addView(chip);

                }

                setVisibility(View.VISIBLE);
            }else
                setVisibility(View.GONE);
        }
    }

    private void onChipClicked(Chip chip, View view) {
        // The selection is simply the last clicked chip and is never cleared; clicks made before
        // setCallback only update it.
        chipSelected=chip;

        if(callback!=null)
            callback.onChipSelected(chip);
    }

    public Chip getChipSelected() {
        return chipSelected;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
