/*
 * Event holding a Show or Dismiss state; the private constructor means instances come only from
 * show and dismiss.
 */
package com.fb.m.eventbus;

import core.sdk.network.model.BaseGson;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

@Data
public class DialogProgressEventBus extends BaseGson {
    private State state;

    /**
     * Posting sticky lets a later subscriber still get the latest state, and EventBus keeps only
     * the newest sticky event of this class, so dismiss replaces a pending show.
     */
    public static void show() {
        EventBus.getDefault().postSticky(new DialogProgressEventBus(State.Show));
    }

    public static void dismiss() {
        EventBus.getDefault().postSticky(new DialogProgressEventBus(State.Dismiss));
    }

    private DialogProgressEventBus(State state) {

        this.state = state;
    }

    public enum State {
        Show,
        Dismiss
    }
}
