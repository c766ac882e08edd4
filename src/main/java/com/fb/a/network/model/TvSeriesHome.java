/*
 * Gson model of the TV series home payload: four lists of group details, six grouped filter
 * sections and a map of sort options. It can also be stored as JSON text in a file in the app
 * context and read back. saveCache writes the file and getCache reads it. getDefaultSort builds on
 * getCache.
 */
package com.fb.a.network.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import core.logger.Log;
import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;
import core.sdk.utils.FileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class TvSeriesHome extends BaseGson {
    public static final String EXTRA = "TvSeriesHome";

    @SerializedName("block_1")
    private List<TvSeriesGroupDetail> block_1 = new ArrayList<>();
    @SerializedName("block_2")
    private List<TvSeriesGroupDetail> block_2 = new ArrayList<>();
    @SerializedName("block_3")
    private List<TvSeriesGroupDetail> block_3 = new ArrayList<>();
    @SerializedName("block_4")
    private List<TvSeriesGroupDetail> block_4 = new ArrayList<>();
    @SerializedName("genres")
    private TvSeriesGroupGenre genres;
    @SerializedName("types")
    private TvSeriesGroupGenre types;
    @SerializedName("countries")
    private TvSeriesGroupGenre countries;
    @SerializedName("languages")
    private TvSeriesGroupGenre languages;
    @SerializedName("seasons")
    private TvSeriesGroupGenre seasons;
    @SerializedName("status")
    private TvSeriesGroupGenre status;
    @SerializedName("sorts")
    private Map<String, String> sorts = new HashMap<>();

    /**
     * File name shared by getCache and saveCache, so both always touch the same stored JSON.
     */
    private static final String TvSeriesHome_CACHE = "TvSeriesHome_CACHE";

    /**
     * Never returns null: a missing or empty file, or any parse error, gives a fresh instance
     * whose lists are empty and whose filter groups are null.
     */
    public static synchronized TvSeriesHome getCache() {
        String json;
        json = FileManager.readTextFileInContext(MyApplication.mContext, TvSeriesHome_CACHE);
        TvSeriesHome res = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new Gson();
                res = gson.fromJson(json, TvSeriesHome.class);
            } catch (Exception e) {
                // unreadable cache falls back to an empty instance
            }
        }
        // Also covers JSON text that is the literal null, which Gson parses to null without
        // throwing.
        if (res == null) {
            res = new TvSeriesHome();
        }
        return res;
    }

    /**
     * Replaces the whole stored file with this instance's current state, so the next getCache
     * returns it.
     */
    public void saveCache() {
        FileManager.writeTextToFileInContext(MyApplication.mContext, TvSeriesHome_CACHE, toJson());
    }

    /**
     * Reads the file again on every call rather than using this instance's sorts. An empty map
     * makes next() throw, and a null sorts throws too; both are logged and give null.
     */
    public Map.Entry<String, String> getDefaultSort() {
        try {
            TvSeriesHome cache = getCache();
            return cache.getSorts().entrySet().iterator().next();
        } catch (Throwable e) {
            Log.e(e);
        }
        return null;
    }
}
