/*
 * Request body asking for trailers by the id taken from a Movix, sent without any device data.
 */
package com.fb.m.network.request;

import com.fb.m.network.model.Movix;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequestTrailer extends BaseParam {

    @SerializedName("id")
    private String id;

    public RequestTrailer(Movix movix) {
        // movix must be non-null, and only its id is kept.
        setId(movix.getId());
        // Removes the whole inherited device object rather than just its installed-apps list.
        setDevice(null);
    }

}
