/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served: it loads no ad and answers every
 * load through the SDK's own failure callback.
 */
package com.anythink.nativead.unitgroup.api;

import android.view.View;

/** Never created here, as no native ad loads. */
public abstract class CustomNativeAd {
    public abstract View getAdMediaView(Object... args);

    public abstract boolean isNativeExpress();

    public abstract View getAdIconView();

    public abstract String getIconImageUrl();

    public abstract String getAdChoiceIconUrl();

    public abstract String getMainImageUrl();

    public abstract String getTitle();

    public abstract String getDescriptionText();

    public abstract String getCallToActionText();

    public abstract String getAdFrom();
}
