/*
 * Gson response mapping "data" to a TvSeriesSearchResult; result stays null when the field is
 * missing.
 */
package com.fb.a.network.response;

import com.fb.a.network.model.TvSeriesSearchResult;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.response.BaseResponse;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ResponseTvSeriesSearchResult extends BaseResponse {

    @SerializedName("data")
    private TvSeriesSearchResult result;

}
