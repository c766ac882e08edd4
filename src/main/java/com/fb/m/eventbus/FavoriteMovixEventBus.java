/*
 * Event carrying one boolean favorite flag, with accessors generated by @Data.
 */
package com.fb.m.eventbus;

import lombok.Data;

@Data
public class FavoriteMovixEventBus {

    private boolean favorite;

    public FavoriteMovixEventBus(boolean favorite) {
        this.favorite = favorite;
    }
}
