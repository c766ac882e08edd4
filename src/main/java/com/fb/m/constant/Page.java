/*
 * String names for the app's pages; all of them except MAIN_FRAGMENT equal their field names.
 */
package com.fb.m.constant;

/**
 * PAGE
 */

public class Page {
    /**
     * Spelled with a space and in mixed case, unlike every other value here.
     */
    public static final String MAIN_FRAGMENT = "Main Fragment";

    public static final String VIDEO = "VIDEO";
    public static final String MUSIC = "MUSIC";

    public static final String PLAYER = "PLAYER";
    public static final String SEARCH = "SEARCH";
    public static final String DOWNLOAD = "DOWNLOAD";
    public static final String PLAY_LIST = "PLAY_LIST";
    public static final String ALBUM = "ALBUM";

    public static final String NOTIFICATION = "NOTIFICATION";

    public static final String SETTING = "SETTING";
    public static final String PAGE_MENU = "PAGE_MENU";
}
