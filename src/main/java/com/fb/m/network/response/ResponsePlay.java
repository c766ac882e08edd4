/*
 * Response whose JSON "data" object becomes a Play, exposed through a Lombok getter and setter.
 */
package com.fb.m.network.response;

import com.fb.ads.model.Play;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ResponsePlay extends BaseResponse {

    @SerializedName("data")
    private Play result;

}
