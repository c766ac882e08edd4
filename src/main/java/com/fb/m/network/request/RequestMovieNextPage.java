package com.fb.m.network.request;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * next is the paging token of the page already shown.
 */
@Getter
@Setter
public class RequestMovieNextPage extends BaseParam {

    @SerializedName("next")
    private String next;

    public RequestMovieNextPage(String next) {
        setNext(next);
        getDevice().setInstalledApps(null);
    }
}
