// Stand-in for the anjlab in-app billing library (com.anjlab.android.iab.v3, not run here): a
// product's listing.
package com.anjlab.android.iab.v3;

public class SkuDetails {

    public final String productId;

    SkuDetails(String productId) {
        this.productId = productId;
    }
}
