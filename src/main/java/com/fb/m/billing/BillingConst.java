package com.fb.m.billing;

/**
 * Keys in the billing products mapping
 */

public class BillingConst {
    public static final String DISABLED_AD = "disabledAd";
    public static final String EXPORT = "export";
}
