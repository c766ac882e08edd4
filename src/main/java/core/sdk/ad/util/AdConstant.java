/*
 * Enums naming the three ad categories, the three size levels and the three banner kinds a slot
 * can use.
 */
package core.sdk.ad.util;

public class AdConstant {

    public enum AdCategory {
        Banner, Interstitial, Native
    }

    public enum AdSize {
        Size_Small, Size_Medium, Size_Large
    }

    public enum BannerType {
        Banner, Native, NativeBanner
    }
}
