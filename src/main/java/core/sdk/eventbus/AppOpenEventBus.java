/*
 * Carries one of the two ad states. Lombok's @Data adds the getter, setter, equals, hashCode and
 * toString.
 */
package core.sdk.eventbus;

import lombok.Data;

/**
 * State change of a full-screen app-open ad.
 */
@Data
public class AppOpenEventBus {

    public enum AppOpenListener {
        onAdShowedFullScreenContent,
        onAdDismissedFullScreenContent
    }

    private AppOpenListener appOpenListener;

    public AppOpenEventBus(AppOpenListener appOpenListener) {
        this.appOpenListener = appOpenListener;
    }
}
