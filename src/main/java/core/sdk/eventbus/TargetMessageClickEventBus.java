/*
 * Event object holding one TargetInformationBanner, with Lombok-generated getters, setters,
 * equals, hashCode and toString.
 */
package core.sdk.eventbus;

import core.sdk.network.model.TargetInformationBanner;

import lombok.Data;

@Data
public class TargetMessageClickEventBus {
    private TargetInformationBanner banner;

    public TargetMessageClickEventBus(TargetInformationBanner banner) {
        this.banner = banner;
    }
}
