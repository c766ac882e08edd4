// Stand-in for the anjlab in-app billing library (com.anjlab.android.iab.v3, not run here): the
// purchase the store reported.
package com.anjlab.android.iab.v3;

public class TransactionDetails {

    private final String purchaseJson;

    TransactionDetails(String purchaseJson) {
        this.purchaseJson = purchaseJson;
    }

    @Override
    public String toString() {
        return purchaseJson;
    }
}
