/*
 * Response with related groups, where the JSON "data" array is parsed into MovieGroupDetail items
 * and is null when the key is missing.
 */
package com.fb.m.network.response;

import com.fb.m.network.model.MovieGroupDetail;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class ResponseRelated extends BaseResponse {

    @SerializedName("data")
    private List<MovieGroupDetail> result;

}
