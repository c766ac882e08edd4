/*
 * A frame view for one movie item. bind sets the title with its year markup, loads the poster at
 * the given size and shows the quality badge only when the movie has one. It also attaches a
 * MovixLongClickFragment long-click listener built from the movie id and the given fragment
 * manager.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.facebook.workchat.databinding.LayoutItemMovixBinding;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.fragments.MovixLongClickFragment;

public class ItemMovixView extends FrameLayout {

    private LayoutItemMovixBinding binding;

    public ItemMovixView(@NonNull Context context) {
        super(context);

        initView();
    }

    public ItemMovixView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ItemMovixView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        binding = LayoutItemMovixBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Can be called again on a reused view; both quality branches set the badge visibility, so a
     * previous movie's badge does not linger.
     */
    public void bind(@NonNull FragmentManager fragmentManager, @NonNull Movix movix, @DimenRes final int posterSizeRes) {

        binding.title.setText(movix.getTitleWithYearInHtml());
        // posterSizeRes is a dimension resource id, not a pixel value, and is passed on to the
        // movie's own poster loader.
        movix.executeImageViewPosterImages(binding.image, posterSizeRes);

        // TextUtils.isEmpty treats both null and empty quality as missing, so either hides the
        // badge.
        if (!TextUtils.isEmpty(movix.getQuality())) {
            binding.quality.setText(movix.getQuality());
            binding.quality.setVisibility(VISIBLE);
        } else {
            binding.quality.setVisibility(GONE);
        }
        MovixLongClickFragment.MovixLongClickListener listener = new MovixLongClickFragment.MovixLongClickListener(movix.getId(), fragmentManager);

        // When attached, the long-click goes to the parent so the whole container responds, and a
        // listener left on this view by a bind before attachment is dropped. Before attachment it
        // falls back to this view.
        if (getParent() != null) {
            ((View) getParent()).setOnLongClickListener(listener);
            this.setOnLongClickListener(null);
            this.setLongClickable(false);
        } else {
            this.setOnLongClickListener(listener);
        }
    }
}
