/*
 * Event carrying one tmdb2 Image; @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.fb.m.eventbus;

import com.uwetrottmann.tmdb2.entities.Image;

import lombok.Data;

@Data
public class BackdropClickedEventBus {

    private Image image;

    public BackdropClickedEventBus(Image image) {
        this.image = image;
    }
}
