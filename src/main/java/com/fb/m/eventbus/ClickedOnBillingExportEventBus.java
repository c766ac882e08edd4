/*
 * Event carrying one BillingProduct; it extends BaseGson, with @Data generating its accessors,
 * equals and toString.
 */
package com.fb.m.eventbus;

import core.sdk.model.BillingProduct;
import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class ClickedOnBillingExportEventBus extends BaseGson {

    private BillingProduct product;

    public ClickedOnBillingExportEventBus(BillingProduct product) {
        this.product = product;
    }
}
