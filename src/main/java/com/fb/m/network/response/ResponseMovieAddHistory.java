/*
 * Response whose JSON "data" is a boolean for the add-history call, read through Lombok's
 * isResult().
 */
package com.fb.m.network.response;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ResponseMovieAddHistory extends BaseResponse {

    /**
     * Defaults to false when the reply has no "data" key.
     */
    @SerializedName("data")
    private boolean result = false;

}
