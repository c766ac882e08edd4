/*
 * Response holding a list of MovieGroupDetail groups read from JSON "data"; result stays null when
 * that key is absent.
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
public class ResponseHome extends BaseResponse {

    @SerializedName("data")
    private List<MovieGroupDetail> result;

}
