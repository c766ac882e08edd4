/*
 * Request body carrying one id, which Gson serializes under the JSON key "id" alongside the
 * inherited BaseParam fields.
 */
package com.fb.m.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class RequestPlay extends BaseParam {

    @SerializedName("id")
    private String id;

    public RequestPlay(String id) {
        setId(id);
        // Clears the inherited device's installed-apps list for this request, so getDevice() must
        // already return a device here.
        getDevice().setInstalledApps(null);
    }

}
