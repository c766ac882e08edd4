/*
 * Int codes for list direction and layout manager type, with source-only annotations named for
 * each group.
 */
package com.fb.m.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * List Layout Manager.
 */

public interface ListLayoutManager {

    int HORIZONTAL = 0;
    int VERTICAL = 1;

    /**
     * The value 1 is shared by VERTICAL and GRID_LAYOUT_MANAGER, so an int alone does not say
     * which group it came from.
     */
    int GRID_LAYOUT_MANAGER = 1;
    int LINEAR_LAYOUT_MANAGER = 2;

    /**
     * Direction def.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DirectionDef {

    }

    /**
     * Layout Manager def.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LayoutManagerDef {

    }
}
