/*
 * A JSON-serializable playlist of VideoItems with a cursor, where EXTRA is its key name. The
 * cursor starts at the position given to the constructor and moves forward only through
 * getNextVideo.
 */
package com.fb.m.dao.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import yt.model.VideoItem;

public class ListVideoPlayer extends BaseGson{

    public static final String EXTRA = "ListVideoPlayer";

    @SerializedName("videoItems")
    private List<VideoItem> videoItems = new ArrayList<>();

    @SerializedName("currentPosition")
    private int currentPosition = 0;

    public ListVideoPlayer(List<VideoItem> videoItems, int currentPosition) {
        this.setVideoItems(videoItems);
        this.setCurrentPosition(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Needs currentPosition to be in the range 0 to size-1; otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public VideoItem getCurrentVideoPlaying() {
        return videoItems.get(this.currentPosition);
    }

    /**
     * With three items and position 1, the cursor moves to 2 and the third item is returned. At
     * position 2, or with an empty list, the method returns null and the cursor stays where it is.
     */
    public VideoItem getNextVideo() {
        if (videoItems.size() > 0) {
            if (this.currentPosition == videoItems.size() - 1) {
                return null;
            }
            this.currentPosition++;
            return videoItems.get(this.currentPosition);
        }
        return null;
    }

    public List<VideoItem> getVideoItems() {
        return videoItems;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Keeps the list it is given, not a copy, so later changes to the caller's list show here.
     */
    public void setVideoItems(List<VideoItem> videoItems) {
        this.videoItems = videoItems;
    }
}
