/*
 * A frame view that fills a chip group with one chip per genre from the shared Config and opens
 * the genre screen when a chip is tapped. Construction inflates the layout, hides the view, clears
 * the chips and posts the fill step on a Handler to run 3 seconds later. That step shows the view
 * only if Config has at least one genre; otherwise it leaves it hidden. Calling onDestory before
 * the delay passes cancels the pending fill.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.workchat.databinding.LayoutGenreGroupBinding;
import com.fb.m.dao.realm.tabledef.TableMovix;
import com.fb.m.network.model.Config;
import com.fb.m.ui.activities.ActivityHelper;
import com.google.android.material.chip.Chip;

import core.sdk.databinding.ChipActionOutlineBinding;

public class GenreGroupV5View extends FrameLayout implements TableMovix {

    private LayoutGenreGroupBinding binding;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, normally the main thread,
     * which is where the chips are later added.
     */
    private Handler handler = new Handler();

    private Runnable genreRunnable = new Runnable() {

        // A tap passes the genre text straight to ActivityHelper.clickOnGenre and then logs it as
        // an Answers attribute.
        private void onGenreClicked(@NonNull String genre, View view) {
            ActivityHelper.clickOnGenre(getContext(), genre);
            Answers.getInstance().logCustom(new CustomEvent("Click On Genre")
                    .putCustomAttribute("Genre", genre));
        }

        @Override
        public void run() {
            Config config = Config.getInstance();

            if (config != null && config.getGenres() != null && config.getGenres().size() > 0) {
                // Chips follow the order of the Config genre list, and each click lambda captures
                // its own genre string.
                for (String genre : config.getGenres()) {
                    Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                    chip.setText(genre);
                    chip.setOnClickListener((v) -> {
                        onGenreClicked(genre, v);
                    });
                    binding.genreChipGroup.addView(chip);
                }

                setVisibility(VISIBLE);
            } else
                setVisibility(GONE);

        }
    };

    public GenreGroupV5View(@NonNull Context context) {
        super(context);

        initView();
    }

    public GenreGroupV5View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public GenreGroupV5View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        binding = LayoutGenreGroupBinding.inflate(LayoutInflater.from(getContext()), this, true);

        if (!isInEditMode()) {
            setVisibility(GONE);

            binding.genreChipGroup.removeAllViews();
            // Removing any pending post first keeps at most one fill queued for this view.
            handler.removeCallbacks(genreRunnable);
            handler.postDelayed(genreRunnable, 3000);
        }
    }

    public void onDestory() {
        handler.removeCallbacks(genreRunnable);
    }
}
