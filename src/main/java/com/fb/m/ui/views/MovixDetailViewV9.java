/*
 * Detail header showing the poster, two metadata lines, a title, the HTML description and genre
 * chips. Taps on the poster card go to the ViewEvent passed to setupUI. Taps on a genre chip open
 * that genre through ActivityHelper and log an Answers custom event. The genre row is rebuilt on
 * each setupUI call.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.workchat.R;
import com.facebook.workchat.databinding.LayoutDetailV9Binding;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;
import com.google.android.material.chip.Chip;

import core.sdk.databinding.ChipActionOutlineBinding;
import core.sdk.utils.HtmlUtil;

public class MovixDetailViewV9 extends FrameLayout {

    private LayoutDetailV9Binding binding;

    public MovixDetailViewV9(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public MovixDetailViewV9(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MovixDetailViewV9(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        binding = LayoutDetailV9Binding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Navigates first, then logs the custom event with the genre attribute.
     */
    private void onGenreClick(String genre, View view) {
        ActivityHelper.clickOnGenre(getContext(), genre);

        Answers.getInstance()
                .logCustom(new CustomEvent("Click On Genre in Detail Screen")
                        .putCustomAttribute("Genre", genre));
    }

    /**
     * Same genre rules as MovixDetailView: cleared first, split on commas with the spaces around
     * them dropped, empty pieces skipped. Only an all-comma string gets an "N/A" chip.
     */
    private void bindGenres(Movix movix) {
        // Remove all child
        binding.genreGroup.removeAllViews();

        // Get genres
        String genres = movix.getGenres();
        if (!TextUtils.isEmpty(genres)) {
            String[] genresSplit = genres.trim().split("\\s*,\\s*");
            if (genresSplit.length > 0) {
                // E.g. "Drama, Comedy" yields two chips, each opening its own genre.
                for (String genre : genresSplit) {
                    if (TextUtils.isEmpty(genre)) {
                        continue;
                    }
                    Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                    chip.setText(genre);
                    chip.setOnClickListener(v -> onGenreClick(genre, v));

                    binding.genreGroup.addView(chip);
                }
            } else {
                Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                chip.setText("N/A");
                binding.genreGroup.addView(chip);
            }
        }
        // The group is invalidated after rebuilding so it redraws with the new chips.
        binding.genreGroup.invalidate();
    }

    /**
     * Forwards the poster tap to the host; this view opens nothing itself.
     */
    private static void onPosterClick(ViewEvent event, View view) {
        event.onClickCardPoster();
    }

    public void setupUI(@NonNull Movix movix, @NonNull ViewEvent event) {
        // Values are inserted as returned, with two spaces between them and no "N/A" fallback;
        // e.g. 2019, "US", "PG-13", "120 min" gives "2019  US  PG-13  120 min".
        String metadata1 = String.format("%s  %s  %s  %s", movix.getYear(), movix.getCountry(), movix.getRated(), movix.getRuntime());
        String metadata2 = String.format("IMDB Rating \u2605 %s/10", movix.getRating());

        // Bind poster
        movix.executeImageViewPosterImages(binding.poster, R.dimen.movix_height_small);

        // Metadata1
        binding.metadata1.setText(metadata1);

        // Metadata2
        binding.metadata2.setText(metadata2);

        // Card poster
        binding.cardPoster.setOnClickListener(v -> onPosterClick(event, v));

        // Set title for this movie
        binding.title.setText(movix.getTitleWithYearInHtml());

        // Set description
        binding.description.setText(HtmlUtil.getSpanned(movix.getContent()));

        // Bind genre of this movie
        bindGenres(movix);
    }

    /**
     * Implemented by the host screen; setupUI routes the poster card tap to onClickCardPoster.
     */
    public interface ViewEvent {
        void onClickPlay();

        void onClickCardPoster();
    }
}
