/*
 * Fills a series detail layout from one TvSeriesDetail. Empty text fields fall back to N/A, and
 * the view count is passed through a grouping pattern. The description is rendered from HTML, and
 * the genre and keyword chip rows are rebuilt. Taps on chips and on the studio field forward the
 * tapped value to ActivityHelperAnime. setupUI can be called again with new data because both chip
 * groups are cleared first.
 */
package com.fb.a.ui.views;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.workchat.databinding.LayoutDetailAnimeBinding;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.ui.activities.ActivityHelperAnime;
import com.google.android.material.chip.Chip;

import core.sdk.databinding.ChipActionOutlineBinding;
import core.sdk.utils.ConvertValueUtil;
import core.sdk.utils.HtmlUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AnimeDetailView extends FrameLayout {

    private LayoutDetailAnimeBinding binding;

    public AnimeDetailView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    /**
     * Clears, then rebuilds the genre chips, skipping null or empty names. The whole genre section
     * is hidden when no chip is added. For example, a list of "" and null leaves zero children, so
     * the section becomes GONE.
     */
    private void addGenreChips(TvSeriesDetail detail) {
        binding.genreChipGroup.removeAllViews();
        List<String> listData = detail.getGenres();
        if (listData != null) {
            for (String item : listData) {
                if (!TextUtils.isEmpty(item)) {
                    // The chip is inflated without a parent and then added to the group by hand.
                    Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                    chip.setText(item);
                    chip.setOnClickListener(v -> onGenreClicked(item, v));
                    binding.genreChipGroup.addView(chip);
                }
            }
        }
        binding.genreChipGroup.invalidate();
        binding.groupGenre.setVisibility(binding.genreChipGroup.getChildCount() == 0 ? GONE : VISIBLE);
    }

    /**
     * Keywords are shown capitalized, so "action" reads "Action", while a click passes the
     * original keyword text. Entries are not filtered for emptiness as genres are.
     */
    private void addKeywordChips(TvSeriesDetail detail) {
        binding.keywordsChipGroup.removeAllViews();
        List<String> listData = detail.getKeywords();
        if (listData != null) {
            for (String item : listData) {
                Chip chip = (Chip) ChipActionOutlineBinding.inflate(LayoutInflater.from(getContext())).getRoot();
                chip.setText(StringUtils.capitalize(item));
                chip.setOnClickListener(v -> onKeywordClicked(item, v));
                binding.keywordsChipGroup.addView(chip);
            }
        }
        binding.keywordsChipGroup.invalidate();
        binding.groupKeywords.setVisibility(binding.keywordsChipGroup.getChildCount() == 0 ? GONE : VISIBLE);
    }

    private void inflateBinding() {
        binding = LayoutDetailAnimeBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void onGenreClicked(String genre, View view) {
        ActivityHelperAnime.clickOnGenre(getContext(), genre);
    }

    private void onKeywordClicked(String keyword, View view) {
        ActivityHelperAnime.clickOnKeyword(getContext(), keyword);
    }

    private void onStudioClicked(String studio, View view) {
        ActivityHelperAnime.clickOnStudio(getContext(), studio);
    }

    public void setupUI(@NonNull TvSeriesDetail detail) {
        // Each field falls back to the literal N/A when null or empty. The studio check further
        // down compares against that same literal.
        String dateReleased = TextUtils.isEmpty(detail.getDateReleased()) ? "N/A" : String.valueOf(detail.getDateReleased());
        String country = TextUtils.isEmpty(detail.getCountry()) ? "N/A" : detail.getCountry();
        String premiered = TextUtils.isEmpty(detail.getPremiered()) ? "N/A" : detail.getPremiered();
        String duration = TextUtils.isEmpty(detail.getDuration()) ? "N/A" : detail.getDuration();
        String rating = TextUtils.isEmpty(detail.getRating()) ? "N/A" : detail.getRating();
        String status = TextUtils.isEmpty(detail.getStatus()) ? "N/A" : detail.getStatus();
        String studio = TextUtils.isEmpty(detail.getStudios()) ? "N/A" : detail.getStudios();
        String views = ConvertValueUtil.convertNumberFormat("###,###,###", detail.getViews());

        binding.status.setText(status);
        binding.studio.setText(studio);
        binding.country.setText(country);
        binding.premiered.setText(premiered);
        binding.duration.setText(duration);
        binding.dateAired.setText(dateReleased);
        binding.scores.setText(detail.getScores());
        binding.rating.setText(rating);
        binding.views.setText(views);
        // Inter-word justification exists only from API 26 (Oreo), so older devices keep the
        // default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.description.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        // The description arrives as HTML and is converted to styled text before display.
        binding.description.setText(HtmlUtil.getSpanned(detail.getDescription()));
        // No listener is attached when the studio fell back to N/A, so an unknown studio does not
        // navigate.
        if (!studio.equals("N/A"))
            binding.studio.setOnClickListener(v -> onStudioClicked(studio, v));

        addGenreChips(detail);
        addKeywordChips(detail);
    }

    public AnimeDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public AnimeDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }
}
