/*
 * Response whose JSON "data" array Gson parses into a List of Movix, which can be read but not
 * set.
 */
package com.fb.m.network.response;

import com.fb.m.network.model.Movix;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;

import java.util.List;

public class ResponseMovix extends BaseResponse {

    /**
     * Fixed key string equal to the class name.
     */
    public static final String EXTRA = "ResponseMovix";

    @SerializedName("data")
    @Getter
    private List<Movix> result;

}
