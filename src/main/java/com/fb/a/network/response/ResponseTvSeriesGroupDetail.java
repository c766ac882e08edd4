/*
 * Gson response mapping "data" to one TvSeriesGroupDetail block; result stays null when the field
 * is missing.
 */
package com.fb.a.network.response;

import com.fb.a.network.model.TvSeriesGroupDetail;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ResponseTvSeriesGroupDetail extends BaseResponse {

    @SerializedName("data")
    private TvSeriesGroupDetail result;

}
