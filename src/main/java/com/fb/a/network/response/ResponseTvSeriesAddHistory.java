/*
 * Gson response whose "data" field is read as a boolean result, false when the field is absent.
 */
package com.fb.a.network.response;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ResponseTvSeriesAddHistory extends BaseResponse {

    @SerializedName("data")
    private boolean result = false;

}
