/*
 * Constant strings for picking a page through intent extras; each value is identical to its field
 * name.
 */
package com.fb.m.constant;

/**
 * Go to page
 */

public class GoToPage {

    public static final String EXTRA_GO_TO_PAGE = "EXTRA_GO_TO_PAGE";

    public static final String PAGE_DOWNLOADING = "PAGE_DOWNLOADING";
    public static final String PAGE_NOTIFICATION = "PAGE_NOTIFICATION";
    public static final String PAGE_DEEPLINK = "PAGE_DEEPLINK";
    public static final String PAGE_SEARCH = "PAGE_SEARCH";

    public static final String EXTRA_DEEPLINK = "EXTRA_DEEPLINK";
}
