/*
 * Screen names for analytics, added to the SDK's base screen names and inherited in turn by
 * Category, so every constant here is also reachable as a Category field.
 */
package com.fb.m.analytics;

import core.sdk.base.analytics.BaseScreenView;

public class ScreenView extends BaseScreenView {
    public static final String Timer = "Timer";
    public static final String Downloading = "Downloading";
    /**
     * Plain text with no %s, unlike Label.GO_TO_PAGE, which holds the template Go to page '%s'.
     */
    public static final String GO_TO_PAGE = "Go to page";
    public static final String LIST_PRODUCTION = "List production";

    public static final String SEARCH_SONG = "Search song";
    public static final String SEARCH_VIDEOS = "Search videos";

    // Player
    public static final String PLAYER = "Player";
    /**
     * Kept apart from the PLAYER screen declared just above; Event.PLAYER carries the same
     * "Player" value as that screen.
     */
    public static final String PLAY_VIDEOS = "Play videos";

    // Main
    public static final String MAIN_SCREEN = "Main screen";
    public static final String PLAYLIST = "Playlist";
    /**
     * The value reads Favorite movix, matching the menu label of the same meaning in Label, while
     * the constant says songs.
     */
    public static final String FAVORITE_SONGS = "Favorite movix";
    public static final String FAVORITE_VIDEOS = "Favorite videos";
    public static final String SEARCH_Movix = "Search movix";

    public static final String VIDEO = "Video";
    public static final String NOTIFICATION_VIDEOS = "Notification videos";
    public static final String RECENT_VIDEOS = "Recent videos";

    public static final String RELATED_ALBUM = "Related album";
    public static final String SPLASH_SCREEN = "Splash screen";
    public static final String DOWNLOADED_SCREEN = "Downloaded screen";
    public static final String NOTIFICATION = "Notification";
    public static final String SETTING = "Setting";

    public static final String SINGER = "Singer";

    public static final String WIDGET_OPACITY = "Widget opacity";



    public static final String ALBUM = "Album";

    public static final String MOST_DOWNLOAD = "Most download";

}
