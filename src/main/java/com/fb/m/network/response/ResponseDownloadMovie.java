/*
 * Response whose JSON "data" Gson turns into a FilePlayer, with a Lombok getter and setter on
 * result.
 */
package com.fb.m.network.response;

import com.fb.ads.model.FilePlayer;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ResponseDownloadMovie extends BaseResponse {

    @SerializedName("data")
    private FilePlayer result;

}
