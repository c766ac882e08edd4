/*
 * Event carrying one FilePlayer; it extends BaseGson, and @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.fb.m.eventbus;

import com.fb.ads.model.FilePlayer;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class ClickedDownloadEventBus extends BaseGson {

    private FilePlayer filePlayer;

    public ClickedDownloadEventBus(FilePlayer filePlayer) {

        this.filePlayer = filePlayer;
    }
}
