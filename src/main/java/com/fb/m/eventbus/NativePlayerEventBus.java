/*
 * Wraps a single VideoItem as an event payload, set through the constructor, with accessors
 * generated by @Data.
 */
package com.fb.m.eventbus;

import core.sdk.network.model.BaseGson;

import kmobile.exoplayerview.model.VideoItem;

import lombok.Data;

@Data
public class NativePlayerEventBus extends BaseGson {

    private VideoItem videoItem;

    public NativePlayerEventBus(VideoItem videoItem) {
        this.videoItem = videoItem;
    }
}
