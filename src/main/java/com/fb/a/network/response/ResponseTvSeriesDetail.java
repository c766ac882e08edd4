/*
 * Gson response mapping "data" to a series with its related blocks; result stays null when the
 * field is missing.
 */
package com.fb.a.network.response;

import com.fb.a.network.model.TvSeriesDetailWithRelated;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ResponseTvSeriesDetail extends BaseResponse {

    @SerializedName("data")
    private TvSeriesDetailWithRelated result;

}
