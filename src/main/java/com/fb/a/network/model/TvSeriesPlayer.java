/*
 * Gson model of a playback reply: stream and download file lists, subtitles and a message title
 * and content. The add methods let callers append entries after parsing.
 */
package com.fb.a.network.model;

import com.fb.ads.model.FilePlayer;
import com.fb.ads.model.Subtitle;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class TvSeriesPlayer extends BaseGson {

    @SerializedName("players")
    private List<FilePlayer> players;

    @SerializedName("downloads")
    private List<FilePlayer> downloads;

    @SerializedName("subtitles")
    private List<Subtitle> subtitles;

    @SerializedName("msgTitle")
    private String msgTitle;

    @SerializedName("msgContent")
    private String msgContent;

    /**
     * Gson leaves an absent array null, so the list is created on first add; duplicates are kept
     * as added.
     */
    public void addFilePlayer(FilePlayer filePlayer) {
        if (players == null) {
            players = new ArrayList<>();
        }
        players.add(filePlayer);
    }

    public void addSubtitle(Subtitle subtitle) {
        if (subtitles == null) {
            subtitles = new ArrayList<>();
        }
        subtitles.add(subtitle);
    }
}
