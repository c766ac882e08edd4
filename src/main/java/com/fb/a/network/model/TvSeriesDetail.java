/*
 * Gson model of one series: its facts, its episodes, whether it is a favourite and its per-episode
 * watch history. getLastPosition reads the history map, whose values are "position/total" strings
 * keyed by episode id. shareAnime turns the title and linkShare into a plain-text share chooser.
 */
package com.fb.a.network.model;

import android.content.Context;
import android.content.Intent;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * An anime series: its facts, its episodes (videos, or videoGroup for long series) and the user's
 * favourite and history.
 */
@Data
public class TvSeriesDetail extends BaseGson {
    /**
     * Key under which a series is put in Bundles and Intents, as in MoreActionsAnimeFragment's
     * arguments.
     */
    public static final String EXTRA = "TvSeriesDetail";

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;
    @SerializedName("quality")
    private String quality;
    @SerializedName("linkShare")
    private String linkShare;
    @SerializedName("genres")
    private List<String> genres = new ArrayList<>();
    @SerializedName("keywords")
    private List<String> keywords = new ArrayList<>();
    @SerializedName("dateReleased")
    private String dateReleased;
    @SerializedName("country")
    private String country;
    @SerializedName("premiered")
    private String premiered;
    @SerializedName("duration")
    private String duration;
    @SerializedName("rating")
    private String rating;
    @SerializedName("status")
    private String status;
    @SerializedName("studios")
    private String studios;
    @SerializedName("scores")
    private String scores;
    @SerializedName("views")
    private int views;
    @SerializedName("description")
    private String description;
    @SerializedName("favorite")
    private boolean favorite;
    @SerializedName("videos")
    private TvSeriesEpisodeGroup videos;
    @SerializedName("videoGroup")
    private TvSeriesEpisodeGroupSection videoGroup;
    /**
     * Starts non-null, but an explicit JSON null makes Gson set it to null, hence the null check
     * in getLastPosition.
     */
    @SerializedName("history")
    private TvSeriesHistory history = new TvSeriesHistory();

    /**
     * Where the user stopped in this episode, 0 when never watched.
     */
    public int getLastPosition(TvSeriesEpisode episode) {
        // A null history and an episode with no entry both give 0; the episode itself must not be
        // null.
        String value = history == null ? null : history.getMetadata().get(episode.getId());
        if (value == null) {
            return 0;
        }
        try {
            // Only the part before the first "/" counts: "90000/1500000" gives 90000. A value with
            // no "/" is parsed whole. A non-number, or a number too large for int, falls to 0.
            return Integer.parseInt(value.split("/")[0]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void shareAnime(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + linkShare);
        // FLAG_ACTIVITY_NEW_TASK lets context be a non-Activity context, such as the
        // application's.
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
