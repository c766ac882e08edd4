/*
 * Loads banner and native ads into an AdBannerView. Size and format come from a remote AdPlace
 * slot when it names a known value, and from per-slot defaults otherwise. Each public method picks
 * one slot of AdPlaces and its defaults. loadAd resolves both values and calls the view's loadAd
 * with false as the last argument.
 */
package core.sdk.ad.util;

import android.content.Context;
import android.text.TextUtils;

import core.sdk.ad.model.AdPlace;
import core.sdk.ad.model.AdPlaces;
import core.sdk.ad.util.AdConstant.AdSize;
import core.sdk.ad.util.AdConstant.BannerType;
import core.sdk.ad.view.AdBannerView;

import lombok.NonNull;

public class AdPlaceUtil {
    /**
     * A null place, an empty size or an unmatched name all give the default. Matching is
     * case-sensitive, so "Size_Large" gives Size_Large while "size_large" falls back. A null
     * default throws even if the place holds a valid size.
     */
    private static AdSize resolveAdSize(AdPlace adPlace, @NonNull AdSize defaultAdSize) {
        if(defaultAdSize == null)
            throw new NullPointerException("defaultAdSize is marked non-null but is null");
        if(adPlace == null)
            return defaultAdSize;
        if(TextUtils.isEmpty(adPlace.getAdSize()))
            return defaultAdSize;
        switch(adPlace.getAdSize()) {
            case "Size_Small": return AdSize.Size_Small;
            case "Size_Medium": return AdSize.Size_Medium;
            case "Size_Large": return AdSize.Size_Large;
            default: return defaultAdSize;
        }
    }
    private static BannerType resolveBannerType(AdPlace adPlace, @NonNull BannerType defaultBannerType) {
        if(defaultBannerType == null)
            throw new NullPointerException("defaultBannerType is marked non-null but is null");
        if(adPlace == null)
            return defaultBannerType;
        if(TextUtils.isEmpty(adPlace.getAdType()))
            return defaultBannerType;
        // Same fallback rules as resolveAdSize, read from the place's ad type string.
        switch(adPlace.getAdType()) {
            case "Native": return BannerType.Native;
            case "Banner": return BannerType.Banner;
            case "NativeBanner": return BannerType.NativeBanner;
            default: return defaultBannerType;
        }
    }
    private static void loadAd(Context context, AdBannerView adBannerView, AdPlace adPlace,
           AdSize defaultAdSize, BannerType defaultBannerType) {
        adBannerView.loadAd(context, resolveAdSize(adPlace, defaultAdSize),
                resolveBannerType(adPlace, defaultBannerType),  false);
    }
    public static void loadBottomAd(Context context, AdBannerView adBannerView, AdPlaces adPlaces) {
        // A null adPlaces gives a small Banner, the defaults for the bottom slot.
        loadAd(context, adBannerView, adPlaces == null ? null : adPlaces.getBannerBottomScreen(), AdSize.Size_Small, BannerType.Banner);
    }
    public static void loadNativeAd(Context context, AdBannerView adBannerView, AdPlaces adPlaces) {
        loadAd(context, adBannerView, adPlaces == null ? null : adPlaces.getNativeInContent_1(), AdSize.Size_Medium, BannerType.NativeBanner);
    }
    /**
     * Reads the second in-content slot, unlike the overload above, which reads the first and
     * defaults to Size_Medium.
     */
    public static void loadNativeAd(Context context, AdBannerView adBannerView, AdPlaces adPlaces, AdSize defaultAdSize) {
        loadAd(context, adBannerView, adPlaces == null ? null : adPlaces.getNativeInContent_2(), defaultAdSize, BannerType.NativeBanner);
    }
    @Deprecated
    public static void loadAdInDialog(Context context, AdBannerView adBannerView, AdPlaces adPlaces) {
        loadAd(context, adBannerView, adPlaces == null ? null : adPlaces.getBannerInDialog(), AdSize.Size_Large, BannerType.NativeBanner);
    }
}
