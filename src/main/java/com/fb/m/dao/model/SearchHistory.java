/*
 * Keeps the most recent search terms, newest first, in the file "SearchHistoryDAO". Each call to
 * getCache parses a new object from that file. addSearch moves a term to the front and writes the
 * list back. getArraySearch turns the list into an array in the same order.
 */
package com.fb.m.dao.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;
import core.sdk.utils.Utils;

import java.util.Arrays;
import java.util.LinkedList;

import lombok.Data;

@Data
public class SearchHistory extends BaseGson {
    @SerializedName("search")
    private LinkedList<String> search = new LinkedList<>();

    /**
     * Moves searchKey to the front, drops its earlier copy and saves. When 10 or more entries are
     * stored and the key is not among them, the last is removed first, so 10 entries plus a new
     * key still leaves 10.
     */
    public static SearchHistory addSearch(String searchKey) {
        SearchHistory instance = getCache();
        if (instance != null) {
            if (instance.getSearch().size() >= 10 && !instance.getSearch().contains(searchKey)) {
                instance.getSearch().removeLast();
            }
            // The loop keeps the last matching index, and only that one copy is removed before the
            // key is put at the front.
            int index = -1;
            for(int i = 0; i < instance.getSearch().size(); i++) {
                String value = instance.getSearch().get(i);
                if (value.equals(searchKey)) {
                    index = i;
                }
            }
            if (index != -1) {
                instance.getSearch().remove(index);
            }
            instance.getSearch().addFirst(searchKey);
            instance.saveToCache();
        }
        return instance;
    }

    public static SearchHistory getCache() {
        SearchHistory instance = null;
        try {
            String data = Utils.readTextFileInContext(MyApplication.mContext, "SearchHistoryDAO");
            instance = MyApplication.getGson().fromJson(data, SearchHistory.class);
            // A missing or empty stored list counts as a first run and is seeded with nine default
            // terms. Those defaults reach the file only when addSearch saves.
            boolean firstTime = false;
            if (instance == null) {
                firstTime = true;
            }
            else if (instance.getSearch().size() == 0) {
                firstTime = true;
            }

            if (firstTime) {
                instance = new SearchHistory();
                instance.setSearch(new LinkedList<>(Arrays.asList("Marvel", "Action",
                        "2019", "2018", "Adventure", "Crime", "Horror", "Sci-fi", "Animation")));
            }
        } catch (Exception e) {
            // Any read or parse failure gives an empty history without the defaults, so getCache
            // never returns null.
            instance = new SearchHistory();
        }
        return instance;
    }

    /**
     * Copies the terms in their stored order, so index 0 is the most recent search.
     */
    public String[] getArraySearch() {


        String[] arrayString = new String[search.size()];
        for(int i = 0; i < search.size(); i++) {
            arrayString[i] = search.get(i);
        }
        return arrayString;
    }

    public void saveToCache() {
        Utils.writeTextToFileInContext(MyApplication.mContext, "SearchHistoryDAO", this.toJson());
    }
}
