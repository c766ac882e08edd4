/*
 * Push message type codes and a notification id for each type, with source-only annotations for
 * both groups.
 */
package com.fb.m.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PushType
 */

public interface PushType {

    int PUSH_TYPE_MOVIES = 2;
    int PUSH_TYPE_SMART = 5;
    int PUSH_TYPE_INTENT = 6;
    int PUSH_TYPE_UNKNOWN = -1;

    /**
     * The ids sit 10000 apart by type: smart 20000, movies 30000, intent 40000.
     */
    int NOTIFICATION_ID_MOVIES = 30000;
    int NOTIFICATION_ID_SMART = 20000;
    int NOTIFICATION_ID_INTENT = 40000;

    /**
     * Push Type def
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PushTypeDef {

    }

    /**
     * Notification Id def
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface NotificationIdDef {

    }
}
