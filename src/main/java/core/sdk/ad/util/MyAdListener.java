package core.sdk.ad.util;

/**
 * The listener the network wrappers report to.
 */
public abstract class MyAdListener extends AdListener {

    public boolean isAdLoaded() {
        return getAdState() == AdState.AD_LOADED;
    }
}
