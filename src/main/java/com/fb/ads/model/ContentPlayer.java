/*
 * Gson model of the playable sources for one movie. Its list fields start null, unlike most models
 * here, so readers must check them before use. addFilePlayer and addSubtitle create their list on
 * first use: a ContentPlayer with no players holds a one-element list after one addFilePlayer.
 */
package com.fb.ads.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * What can play a movie: files, downloads, subtitles and web pages; msgTitle/msgContent explain
 * when there is none. cinemaxId points at the fallback source.
 */
@Data
public class ContentPlayer extends BaseGson {
    @SerializedName("movixId")
    private String movixId;
    @SerializedName("players")
    private List<FilePlayer> players;
    @SerializedName("downloads")
    private List<FilePlayer> downloads;
    @SerializedName("subtitles")
    private List<Subtitle> subtitles;
    @SerializedName("webPlayers")
    private List<WebPlayer> webPlayers;
    @SerializedName("msgTitle")
    private String msgTitle;
    @SerializedName("msgContent")
    private String msgContent;
    @SerializedName("cinemaxId")
    private String cinemaxId;
    @SerializedName("driveApiKey")
    private String driveApiKey;

    public void addFilePlayer(FilePlayer filePlayer) {
        if (players == null) {
            // Creating the list here keeps a missing or JSON-null players field from failing on
            // add.
            players = new ArrayList<>();
        }
        players.add(filePlayer);
    }

    public void addSubtitle(Subtitle subtitle) {
        if (subtitles == null) {
            // Same lazy creation as players, so a missing or JSON-null subtitles field also
            // accepts an add.
            subtitles = new ArrayList<>();
        }
        subtitles.add(subtitle);
    }
}
