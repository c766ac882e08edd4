/*
 * Guards the shared ad loaders with the billing user's ad-disabled flag: when it is set, each
 * method returns without loading anything into the banner view.
 */
package com.fb.m.ad;

import android.content.Context;

import com.fb.m.dao.BillingUser;

import core.sdk.ad.model.AdPlaces;
import core.sdk.ad.util.AdConstant;
import core.sdk.ad.util.AdPlaceUtil;
import core.sdk.ad.view.AdBannerView;

public class AdPlaceBilling {
    public static void loadBottomAd(Context activity, AdBannerView adBannerView, AdPlaces adPlaces) {
        if (!BillingUser.getInstance().isDisabledAd()) {
            AdPlaceUtil.loadBottomAd(activity,adBannerView,adPlaces);
        }
    }

    public static void loadNativeAdMedium(Context activity, AdBannerView adBannerView, AdPlaces adPlaces) {
        if (!BillingUser.getInstance().isDisabledAd()) {
            AdPlaceUtil.loadNativeAd(activity,adBannerView,adPlaces);
        }
    }

    /**
     * The only difference from the medium variant is the explicit large size argument; the medium
     * call passes no size.
     */
    public static void loadNativeAdLarge(Context activity, AdBannerView adBannerView, AdPlaces adPlaces) {
        if (!BillingUser.getInstance().isDisabledAd()) {
            AdPlaceUtil.loadNativeAd(activity,adBannerView,adPlaces, AdConstant.AdSize.Size_Large);
        }
    }
}
