/*
 * Response carrying one MovieGroupDetail from JSON "data"; Lombok's equals and hashCode compare
 * only result, not the BaseResponse fields.
 */
package com.fb.m.network.response;

import com.fb.m.network.model.MovieGroupDetail;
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
public class ResponseMovieGroupDetail extends BaseResponse {

    @SerializedName("data")
    private MovieGroupDetail result;

}
