/*
 * Connects the app to Google Play in-app billing through the anjlab BillingProcessor and turns
 * purchases into unlocked features. The constructor builds and initializes a processor only when
 * Config supplies a billing model with an API key and a product map and the billing service is
 * available; otherwise the field stays null and the null-checking public methods do nothing. When
 * the library reports initialization or a new purchase, applyPurchase matches the product id
 * against the configured products and sets and saves the matching BillingUser flag, and sticky
 * EventBus events tell the UI to refresh. Owners must forward activity results to
 * handleActivityResult and call release when finished.
 */
package com.fb.m.billing;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.workchat.R;
import com.fb.m.dao.BillingUser;
import com.fb.m.eventbus.BillingPurchasedEventBus;
import com.fb.m.eventbus.RefreshFragmentEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.services.PurchasedIntentService;

import core.logger.Log;
import core.sdk.base.MyApplication;
import core.sdk.model.Billing;
import core.sdk.model.BillingProduct;
import core.sdk.model.CountryCode;
import core.sdk.utils.CountryCodeUtil;

import es.dmoral.toasty.Toasty;

import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * BillingProcessor
 * This Utility is for Google In-App Purchase
 */

public class MyBillingProcessor implements BillingProcessor.IBillingHandler {

    /**
     * Null whenever the constructor returned early; handleActivityResult, onClickedBillingProduct,
     * onPurchaseHistoryRestored and release test for that, while the other callbacks use it
     * directly.
     */
    private BillingProcessor billingProcessor;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    public MyBillingProcessor() {
        // With no Config instance there is nothing to bill against, so the processor is left null.
        final Config config = Config.getInstance();
        if (config == null) {
            return;
        }

        final Billing billingModel = config.getBilling();

        // Check config
        if (billingModel == null ||
            StringUtils.isEmpty(billingModel.getApiKey()) ||
            billingModel.getProducts() == null) {
            // StringUtils.isEmpty is true for both a null and an empty key, so either one stops
            // setup here, as does a missing product map.
            return;
        }

        // Check IabService
        if (!BillingProcessor.isIabServiceAvailable(MyApplication.mContext)) {
            // Devices without the Play billing service get no processor, which turns every
            // null-checking method into a no-op.
            return;
        }

        // Do BillingProcessor
        final String licenseKey = billingModel.getApiKey();
        final String merchantId = billingModel.getMerchantId();

        billingProcessor = new BillingProcessor(MyApplication.mContext, licenseKey, merchantId, this);
        // Results of setup arrive later through this handler, starting with onBillingInitialized.
        billingProcessor.initialize();
    }

    // ------------------------------------------------------------
    // Public
    // ------------------------------------------------------------

    public boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Returns false with no processor, so the caller treats the result as its own; otherwise
        // the library decides whether the request code belongs to a purchase flow.
        return billingProcessor == null ? false : billingProcessor.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBillingError(final int errorCode, final Throwable error) {
        String message = "";

        // Names Play Billing response codes only for the log line; codes outside 0 to 8 leave the
        // message empty, e.g. errorCode 7 logs ITEM_ALREADY_OWNED while 12 logs an empty name.
        switch (errorCode) {
            case 0: {
                message = "BILLING_RESPONSE_RESULT_OK";
                break;
            }
            case 1: {
                message = "BILLING_RESPONSE_RESULT_USER_CANCELED";
                break;
            }
            case 3: {
                message = "BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE";
                break;
            }
            case 4: {
                message = "BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE";
                break;
            }
            case 5: {
                message = "BILLING_RESPONSE_RESULT_DEVELOPER_ERROR";
                break;
            }
            case 2: {
                message = "BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE";
                break;
            }
            case 6: {
                message = "BILLING_RESPONSE_RESULT_ERROR";
                break;
            }
            case 7: {
                message = "BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED";
                break;
            }
            case 8: {
                message = "BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED";
                break;
            }
        }

        Log.i("onBillingError -> errorCode : " + errorCode + "    ->   " + message);
    }

    @Override
    public void onBillingInitialized() {
        Log.i("onBillingInitialized");
        Log.i("onBillingInitialized -> Product : " + billingProcessor.listOwnedProducts());
        Log.i("onBillingInitialized -> Subscription : " + billingProcessor.listOwnedSubscriptions());

        // Replays every owned product through applyPurchase so the flags saved in BillingUser
        // match what Play reports; sticky posting lets fragments created later still receive each
        // purchased key and product.
        for (String purchasedProduct : billingProcessor.listOwnedProducts()) {
            final SkuDetails skuDetail = billingProcessor.getPurchaseListingDetails(purchasedProduct);

            // Apply purchase
            final Entry<String, BillingProduct> entry = applyPurchase(skuDetail.productId);

            // Refresh Fragment with Eventbus
            if (entry != null) {
                EventBus.getDefault().postSticky(new BillingPurchasedEventBus(entry.getKey(), entry.getValue()));
            }
        }

        // Posted even when nothing is owned, so the UI refreshes once setup completes.
        EventBus.getDefault().postSticky(new RefreshFragmentEventBus());
    }

    public void onClickedBillingProduct(final Activity activity, final BillingProduct item) {
        Log.i(item);

        if (billingProcessor == null) {
            return;
        }

        // Start purchase process
        switch (item.getType()) {
            // Only the types product and subscription start a flow; any other type is ignored, and
            // the outcome returns through handleActivityResult and the handler callbacks.
            case "product"      :
                billingProcessor.purchase(activity, item.getId());
                break;

            case "subscription" :
                billingProcessor.subscribe(activity, item.getId());
                break;
        }
    }

    @Override
    public void onProductPurchased(final String productId, final TransactionDetails details) {
        Log.i("onProductPurchased -> productId : " + productId + "   ->   " + details);

        // Apply purchase
        final Entry<String, BillingProduct> entry = applyPurchase(productId);

        // Toast
        Toasty.info(MyApplication.mContext, R.string.purchased_message, Toast.LENGTH_LONG).show();

        // A product id that matches no configured entry under a known key still shows the toast
        // but skips the service, the events and the analytics.
        if (entry != null) {
            PurchasedIntentService.start(MyApplication.mContext, entry.getValue());

            // Refresh Fragment with Eventbus
            EventBus.getDefault().postSticky(new BillingPurchasedEventBus(entry.getKey(), entry.getValue()));

            // Log in Answers
            final CountryCode countryCode = CountryCodeUtil.getCountryCode(MyApplication.mContext);

            // The event carries the device country name from CountryCodeUtil as its one attribute.
            final CustomEvent customEvent = new CustomEvent("User purchased Disabled Ad")
                .putCustomAttribute("Country", countryCode.getCountryName());

            Answers.getInstance().logCustom(customEvent);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // Only logs what is owned; nothing is applied to BillingUser here.
        if (billingProcessor != null) {
            Log.i("onPurchaseHistoryRestored -> Product : " + billingProcessor.listOwnedProducts());
            Log.i("onPurchaseHistoryRestored -> Subscription : " + billingProcessor.listOwnedSubscriptions());
        }
    }

    /**
     * Does nothing when no processor was built.
     */
    public void release() {
        if (billingProcessor != null) {
            billingProcessor.release();
        }
    }

    // ------------------------------------------------------------
    // Private
    // ------------------------------------------------------------

    private Entry applyPurchase(final String productId) {
        // Config and its billing model are dereferenced without null checks.
        final Billing billingModel = Config.getInstance().getBilling();

        final Map<String, BillingProduct> productList = billingModel.getProducts();

        if (productList != null) {
            // Returns the first entry whose product id matches and whose key is DISABLED_AD or
            // EXPORT; a match under another key is skipped and the scan continues. E.g. products
            // {disabledAd: id a, export: id b} with productId b sets export, saves it and returns
            // the export entry.
            for (final Entry<String, BillingProduct> map : productList.entrySet()) {
                final BillingProduct billingProduct = map.getValue();

                if (billingProduct.getId().equals(productId)) {
                    switch (map.getKey()) {
                        case BillingConst.DISABLED_AD:
                            BillingUser.getInstance().setDisabledAd(true);
                            BillingUser.getInstance().save();

                            // Refresh Fragment with Eventbus
                            EventBus.getDefault().postSticky(new RefreshFragmentEventBus());

                            return map;

                        case BillingConst.EXPORT:
                            BillingUser.getInstance().setExport(true);
                            BillingUser.getInstance().save();

                            // Refresh Fragment with Eventbus
                            EventBus.getDefault().postSticky(new RefreshFragmentEventBus());

                            return map;
                    }
                }
            }
        }

        // Null for an unknown product id, or for an id matched only under unhandled keys.
        return null;
    }
}
