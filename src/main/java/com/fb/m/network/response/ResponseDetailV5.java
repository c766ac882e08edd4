/*
 * Response variant whose JSON "data" is parsed into a single Movix instead of a Detail, with a
 * getter and no setter.
 */
package com.fb.m.network.response;

import com.fb.m.network.model.Movix;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;

public class ResponseDetailV5 extends BaseResponse {

    /**
     * Fixed key string equal to the class name.
     */
    public static final String EXTRA = "ResponseDetailV5";

    @SerializedName("data")
    @Getter
    private Movix result;

}
