/*
 * Wraps the movixes list from JSON; appendList adds more items to the end in order and keeps any
 * duplicates.
 */
package com.fb.m.network.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ListMovix extends BaseGson {

    @SerializedName("movixes")
    private List<Movix> movix = new ArrayList<>();

    public void appendList(List<Movix> items) {
        for (Movix item : items) {
            this.movix.add(item);
        }
    }
}
