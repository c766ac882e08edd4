/*
 * Binds one series card: the title, the image from the detail's image value, and a type badge. The
 * badge appears only when the type is non-empty. Every constructor inflates the layout, so bind
 * can be called right after construction.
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
import androidx.fragment.app.FragmentManager;

import com.facebook.workchat.databinding.LayoutItemMovixBinding;
import com.fb.a.network.model.TvSeriesDetail;

public class ItemAnimeView extends FrameLayout {

    private LayoutItemMovixBinding binding;

    public ItemAnimeView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = LayoutItemMovixBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void bind(@NonNull FragmentManager fragmentManager, @NonNull TvSeriesDetail detail) {
        binding.title.setText(detail.getTitle());
        binding.image.setImageURI(detail.getImage());

        // Both branches set visibility, so a reused card never keeps the badge text or visibility
        // of a previous item. An empty or null type hides the badge.
        if (!TextUtils.isEmpty(detail.getType())) {
            binding.quality.setText(detail.getType());
            binding.quality.setVisibility(View.VISIBLE);
        } else {
            binding.quality.setVisibility(View.GONE);
        }
    }

    public ItemAnimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ItemAnimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
