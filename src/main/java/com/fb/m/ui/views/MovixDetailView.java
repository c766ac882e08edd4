/*
 * Fills a movie's detail panel with country, runtime, release year, vote count, rating and HTML
 * description, plus a row of genre chips. setupUI sets the text fields, using "N/A" for missing
 * values, and then calls bindGenres. bindGenres rebuilds the chip group from the comma-separated
 * genre string. Tapping a chip opens that genre through ActivityHelper and logs an Answers custom
 * event.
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
import com.facebook.workchat.databinding.LayoutDetailBinding;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;
import com.google.android.material.chip.Chip;

import core.sdk.databinding.ChipActionOutlineBinding;
import core.sdk.utils.HtmlUtil;

public class MovixDetailView extends FrameLayout {

    private LayoutDetailBinding binding;

    public MovixDetailView(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public MovixDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MovixDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        binding = LayoutDetailBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Navigates first, then logs the custom event carrying the tapped genre as its "Genre"
     * attribute.
     */
    private void onGenreClick(String genre, View view) {
        ActivityHelper.clickOnGenre(getContext(), genre);

        Answers.getInstance()
                .logCustom(new CustomEvent("Click On Genre in Detail Screen")
                        .putCustomAttribute("Genre", genre));
    }

    /**
     * Runs on every setupUI call; the group is emptied first, so repeated calls replace the chips
     * instead of appending.
     */
    private void bindGenres(Movix movix) {
        // Remove all child
        binding.genreGroup.removeAllViews();

        // Get genres
        String genres = movix.getGenres();
        // A null or empty genre string adds no chips at all, not even "N/A".
        if (!TextUtils.isEmpty(genres)) {
            // Split on commas, dropping surrounding spaces: "Drama, Comedy" gives "Drama" and
            // "Comedy".
            String[] genresSplit = genres.trim().split("\\s*,\\s*");
            if (genresSplit.length > 0) {
                for (String genre : genresSplit) {
                    // Leading or doubled commas leave empty pieces: ",Drama,,Comedy" splits to "",
                    // "Drama", "", "Comedy", and only the two names get chips.
                    if (TextUtils.isEmpty(genre)) {
                        continue;
                    }
                    Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                    chip.setText(genre);
                    chip.setOnClickListener(v -> onGenreClick(genre, v));

                    binding.genreGroup.addView(chip);
                }
            } else {
                // Reached only when the split returns no pieces, e.g. " , " trims to "," and
                // splits to nothing. A string of spaces trims to "" and splits to one empty piece,
                // so it gets no chip.
                Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                chip.setText("N/A");
                binding.genreGroup.addView(chip);
            }
        }
        // The group is invalidated after rebuilding so it redraws with the new chips.
        binding.genreGroup.invalidate();
    }

    public void setupUI(@NonNull Movix movix) {
        // A year of -1 shows "N/A", and e.g. 2019 shows "2019". Country, runtime and rating fall
        // back to "N/A" when they are null or empty.
        String year = movix.getYear() == -1 ? "N/A" : String.valueOf(movix.getYear());
        String country = TextUtils.isEmpty(movix.getCountry()) ? "N/A" : movix.getCountry();
        String time = TextUtils.isEmpty(movix.getRuntime()) ? "N/A" : movix.getRuntime();
        String imdb = TextUtils.isEmpty(movix.getRating()) ? "N/A" : movix.getRating();
        // Votes are shown exactly as Movix formats them, with no "N/A" fallback.
        String votes = movix.getVotesByFormat();

        // Country
        binding.country.setText(country);

        // Runtime
        binding.duration.setText(time);

        // Release year
        binding.release.setText(year);

        // Votes count
        binding.votes.setText(votes);

        // Imdb
        binding.imdb.setText(imdb);

        // Description
        binding.description.setText(HtmlUtil.getSpanned(movix.getContent()));

        // Genres
        bindGenres(movix);
    }
}
