/*
 * Event pairing a billing type string with a BillingProduct; it extends BaseGson, and @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.fb.m.eventbus;

import core.sdk.model.BillingProduct;
import core.sdk.network.model.BaseGson;

import lombok.Data;

@Data
public class BillingPurchasedEventBus extends BaseGson {


    private String billingType;
    private BillingProduct product;

    public BillingPurchasedEventBus(String billingType, BillingProduct product) {
        this.billingType = billingType;
        this.product = product;
    }
}
