/*
 * Holds a Movix's id, written by Gson as "id"; the constructor needs a non-null movix and also
 * clears the inherited device's installed-apps list.
 */
package com.fb.m.network.request;

import com.fb.m.network.model.Movix;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequestDetail extends BaseParam {

    @SerializedName("id")
    private String id;

    public RequestDetail(Movix movix) {
        setId(movix.getId());
        getDevice().setInstalledApps(null);
    }
}
