// Stand-in for the anjlab in-app billing library (com.anjlab.android.iab.v3; its Play billing client is
// not served): billing answers unpaid. Nothing is owned and a purchase never completes by itself;
// only a store result handed to handleActivityResult, which only a test delivers, records one.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingProcessor {

    public static final int PURCHASE_FLOW_REQUEST_CODE = 32459;
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    private static final String PRODUCTS = "products";
    private static final String SUBSCRIPTIONS = "subscriptions";

    /**
     * What the app is told about billing.
     */
    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final SharedPreferences owned;
    private final IBillingHandler handler;
    private String pendingType = PRODUCTS;

    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.owned = context.getSharedPreferences("billing." + licenseKey, Context.MODE_PRIVATE);
        this.handler = handler;
    }

    public static boolean isIabServiceAvailable(Context context) {
        return true;
    }

    public void initialize() {
        handler.onBillingInitialized();
    }

    public List<String> listOwnedProducts() {
        return new ArrayList<>(owned.getStringSet(PRODUCTS, new HashSet<>()));
    }

    public List<String> listOwnedSubscriptions() {
        return new ArrayList<>(owned.getStringSet(SUBSCRIPTIONS, new HashSet<>()));
    }

    public SkuDetails getPurchaseListingDetails(String productId) {
        return new SkuDetails(productId);
    }

    /**
     * Opens no store sheet: the purchase waits for a store result that never comes by itself.
     */
    public boolean purchase(Activity activity, String productId) {
        pendingType = PRODUCTS;
        return true;
    }

    public boolean subscribe(Activity activity, String productId) {
        pendingType = SUBSCRIPTIONS;
        return true;
    }

    /**
     * Takes the store's answer to the last purchase or subscribe: RESULT_OK with the purchase JSON
     * ({"productId": ...}) records the product as owned; anything else is a cancelled purchase.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PURCHASE_FLOW_REQUEST_CODE) {
            return false;
        }
        String purchase = data == null ? null : data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        if (resultCode != Activity.RESULT_OK || purchase == null) {
            handler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
            return true;
        }
        try {
            String productId = new JSONObject(purchase).getString("productId");
            Set<String> ids = new HashSet<>(owned.getStringSet(pendingType, new HashSet<>()));
            ids.add(productId);
            owned.edit().putStringSet(pendingType, ids).apply();
            handler.onProductPurchased(productId, new TransactionDetails(purchase));
        } catch (JSONException e) {
            handler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, e);
        }
        return true;
    }

    public void release() {
    }
}
