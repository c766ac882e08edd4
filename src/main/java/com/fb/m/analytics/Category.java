/*
 * Analytics category names, inheriting every ScreenView name and adding player-surface, Movix and
 * dynamic-link categories.
 */
package com.fb.m.analytics;

public class Category extends ScreenView {
    public static final String PLAYER_IN_WIDGET = "Player in widget";
    public static final String PLAYER_IN_NOTIFICATION_BAR = "Player in notification bar";
    public static final String SONG = "Movix";
    public static final String DYNAMIC_LINK = "Dynamic link";

}
