/*
 * An event with no payload: the instance itself is the whole signal.
 */
package com.fb.m.eventbus;

import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class RefreshFragmentEventBus extends BaseGson {
}
