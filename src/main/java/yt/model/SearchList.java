package yt.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of search hits: the video ids in order and the tokens of the pages around it.
 */
@Getter
@Setter
public class SearchList {
    private String nextPageToken;
    private String prevPageToken;
    private List<String> videosIds = new ArrayList<>();

    /**
     * Adds one hit's id to the page.
     */
    public void addVideoId(String videoId) {
        videosIds.add(videoId);
    }
}
