/*
 * Request body that sends a BillingProduct to the server under the JSON key "product", together
 * with the inherited BaseParam fields.
 */
package com.fb.m.network.request;

import com.google.gson.annotations.SerializedName;

import core.sdk.model.BillingProduct;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class RequestPurchased extends BaseParam {

    @SerializedName("product")
    private BillingProduct product;

    public RequestPurchased(BillingProduct product) {
        setProduct(product);
        // Drops the installed-apps list from the inherited device, so that list is not sent with
        // this request.
        getDevice().setInstalledApps(null);
    }

}
