/*
 * Response whose JSON "data" array Gson parses into a List of Trailer, with a getter and no
 * setter.
 */
package com.fb.m.network.response;

import com.fb.m.network.model.Trailer;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;

import java.util.List;

public class ResponseTrailer extends BaseResponse {

    /**
     * Fixed key string equal to the class name.
     */
    public static final String EXTRA = "ResponseTrailer";

    @SerializedName("data")
    @Getter
    private List<Trailer> result;

}
