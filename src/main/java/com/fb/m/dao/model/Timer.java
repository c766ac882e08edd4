/*
 * Lombok data holder for a label, an int value and a message, with EXTRA as its key name.
 */
package com.fb.m.dao.model;

import core.sdk.network.model.BaseGson;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class Timer extends BaseGson {
    public static final String EXTRA = "TIMER";

    private String label;

    private int value;

    private String message;
}
