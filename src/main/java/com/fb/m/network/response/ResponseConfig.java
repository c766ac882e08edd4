/*
 * Response holding a Config that Gson parses from the JSON "data" key, read through the Lombok
 * getter getResult().
 */
package com.fb.m.network.response;

import com.fb.m.network.model.Config;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ResponseConfig extends BaseResponse {

    @SerializedName("data")
    private Config result;

}
