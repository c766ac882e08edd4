/*
 * Response whose JSON "data" object Gson parses into a Detail, exposed only through a read-only
 * getResult().
 */
package com.fb.m.network.response;

import com.fb.m.network.model.Detail;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;

public class ResponseDetail extends BaseResponse {

    /**
     * Fixed key string equal to the class name.
     */
    public static final String EXTRA = "ResponseDetail";

    @SerializedName("data")
    @Getter
    private Detail result;

}
