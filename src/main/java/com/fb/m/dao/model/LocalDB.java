/*
 * JSON wrapper whose "movix" array maps to a list of MovixSearchRealm records. A document without
 * that key still gives an empty list.
 */
package com.fb.m.dao.model;

import com.fb.m.dao.realm.MovixSearchRealm;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.List;

public class LocalDB extends BaseGson {

    @SerializedName("movix")
    private List<MovixSearchRealm> movix = new ArrayList<>();

    public List<MovixSearchRealm> getMovix() {
        return movix;
    }

    public void setMovix(List<MovixSearchRealm> movix) {
        this.movix = movix;
    }
}
