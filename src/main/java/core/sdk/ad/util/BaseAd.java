package core.sdk.ad.util;

import core.logger.Log;

/**
 * One ad of one network. The listener's ad type is set to this network's name, which is also the
 * name every result is reported under.
 */
public abstract class BaseAd {
    protected String adType;
    protected AdConstant.AdCategory adCategory;
    protected MyAdListener adListener;

    public BaseAd(String adType, AdConstant.AdCategory adCategory, MyAdListener listener) {
        this.adType = adType;
        this.adCategory = adCategory;
        this.adListener = listener;
        listener.setAdType(adType);
    }

    public void requestNewAd() {
        Log.i("requestNewAd : " + adType + " " + adCategory);
    }
}
