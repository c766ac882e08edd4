/*
 * String constants for search modes, plus EXTRA, whose value SEARCH_TYPE_EXTRA is the only one
 * that differs from its field name. Interface fields are implicitly public static final, and the
 * SOURCE-retained annotation is dropped at compile time, so reflection cannot see it.
 */
package com.fb.m.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Search Type
 */

public interface SearchType {
    String EXTRA                    = "SEARCH_TYPE_EXTRA";
    String SEARCH_NORMAL            = "SEARCH_NORMAL";
    String SEARCH_SUGGEST_MOVIES    = "SEARCH_SUGGEST_MOVIES";
    String SEARCH_RELATED_MOVIES    = "SEARCH_RELATED_MOVIES";
    String SEARCH_FAVORITE          = "SEARCH_FAVORITE";
    String SEARCH_RECENT_WATCH      = "SEARCH_RECENT_WATCH";
    String SEARCH_MOST_WANT         = "SEARCH_MOST_WANT";
    String SEARCH_BY_GENRE          = "SEARCH_BY_GENRE";
    String SEARCH_LAST_UPDATED      = "SEARCH_LAST_UPDATED";

    /**
     * The six genre values share the SEARCH_GENRE_ prefix, so a prefix test separates them from
     * the general modes above.
     */
    String SEARCH_GENRE_ACTION      = "SEARCH_GENRE_ACTION";
    String SEARCH_GENRE_ANIMATION   = "SEARCH_GENRE_ANIMATION";
    String SEARCH_GENRE_COMEDY      = "SEARCH_GENRE_COMEDY";
    String SEARCH_GENRE_CRIME       = "SEARCH_GENRE_CRIME";
    String SEARCH_GENRE_HORROR      = "SEARCH_GENRE_HORROR";
    String SEARCH_GENRE_SCI_FI      = "SEARCH_GENRE_SCI_FI";

    /**
     * Search Type def.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SearchTypeDef {

    }
}
