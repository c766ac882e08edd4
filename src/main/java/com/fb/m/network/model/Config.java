/*
 * Keeps the remote configuration as a process-wide singleton backed by a JSON file in internal
 * storage. saveToCache makes a freshly fetched Config the instance and writes it out, while
 * getInstance and reload read the file back when no instance is held. The static helpers and
 * getDefaultSort read from the current instance and fall back to empty or null values when it is
 * missing. The methods that read or set the shared instance are synchronized on the class, and the
 * helpers reach it through getInstance.
 */
package com.fb.m.network.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fb.a.network.model.TvSeriesGroupGenre;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import core.logger.Log;
import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.model.AdPlaces;
import core.sdk.base.MyApplication;
import core.sdk.model.Billing;
import core.sdk.model.Donation;
import core.sdk.model.RealmBlockQuery;
import core.sdk.model.RealmFieldNameAndValue;
import core.sdk.network.model.BaseGson;
import core.sdk.network.model.NewApp;
import core.sdk.network.model.Promote;
import core.sdk.network.model.ScriptWebView;
import core.sdk.network.model.TargetInformationBanner;
import core.sdk.network.model.TargetMessage;
import core.sdk.utils.ApplicationUtil;
import core.sdk.utils.FileManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * The remote configuration loaded at start, kept as JSON in an internal file. getInstance() is
 * null until a configuration has been loaded once.
 */
@Data
public class Config extends BaseGson {

    /**
     * Name of the internal file that holds the JSON; reload and saveToCache must use the same
     * name.
     */
    private static final String CONFIG_CACHE = "Config_CACHE";
    /**
     * Shared singleton: null until reload finds a readable file or saveToCache sets it.
     */
    private static Config instance;

    @SerializedName("app")
    private App app;
    @SerializedName("adConfigure")
    private AdConfigure adConfigure;
    @SerializedName("adPlaces")
    private AdPlaces adPlaces;
    @SerializedName("billing")
    private Billing billing;
    /**
     * The lists and searchFilter start non-null, so Gson, which builds Config through its no-arg
     * constructor, leaves them empty rather than null when the JSON lacks those keys.
     */
    @SerializedName("donations")
    private List<Donation> donations = new ArrayList<>();
    @SerializedName("genres")
    private List<String> genres = new ArrayList<>();
    @SerializedName("reports")
    private List<String> reports = new ArrayList<>();
    @SerializedName("mostWanted")
    private List<RealmFieldNameAndValue> mostWanted = new ArrayList<>();
    @SerializedName("realmBlockQueries")
    private List<RealmBlockQuery> realmBlockQueries = new ArrayList<>();
    @SerializedName("requestMovie")
    private FollowLink requestMovie;
    @SerializedName("promote")
    private Promote promote;
    @SerializedName("newApps")
    private List<NewApp> newApps = new ArrayList<>();
    @SerializedName("installNewApp")
    private NewApp installNewApp;
    @SerializedName("welcome")
    private TargetInformationBanner welcome;
    @SerializedName("targetMessage")
    private TargetMessage targetMessage;
    @SerializedName("movixUrlConfig")
    private MovixUrlConfig movixUrlConfig;
    @SerializedName("script")
    private ScriptWebView script;
    @SerializedName("searchFilter")
    private SearchFilter searchFilter = new SearchFilter();

    /**
     * The choices of the movie filter screen; sorts maps a label to the order sent to the server.
     */
    @Data
    public static class SearchFilter extends BaseGson {
        @SerializedName("genres")
        private TvSeriesGroupGenre genres;
        @SerializedName("years")
        private TvSeriesGroupGenre years;
        @SerializedName("countries")
        private TvSeriesGroupGenre countries;
        @SerializedName("sorts")
        private Map<String, String> sorts = new LinkedHashMap<>();
    }

    public static synchronized Config getInstance() {
        if (instance == null) {
            // Lazy load on first use; if the file is missing or unreadable, instance stays null
            // and the next call tries the file again.
            instance = reload();
        }
        return instance;
    }

    /**
     * Reads the cached configuration again; null when none was saved or it can't be read.
     */
    public static synchronized Config reload() {
        String json = FileManager.readTextFileInContext(MyApplication.mContext, CONFIG_CACHE);
        Config config = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                config = new Gson().fromJson(json, Config.class);
            } catch (Exception e) {
                Log.e(e);
            }
        }
        // A failed read leaves any existing instance in place, so reload can return null while
        // getInstance still returns the earlier configuration.
        if (config != null) {
            instance = config;
        }
        return config;
    }

    public static synchronized void saveToCache(Config config) {
        // Passing null clears the instance and writes nothing, so the next getInstance reads the
        // previously saved file again.
        instance = config;
        saveToCache();
    }

    public static synchronized void saveToCache() {
        // Without an instance nothing is written and the file keeps its old content.
        if (instance != null) {
            FileManager.writeTextToFileInContext(MyApplication.mContext, CONFIG_CACHE, instance.toJson());
        }
    }

    /**
     * The ad places of the configuration, or an empty set before one is loaded.
     */
    public static AdPlaces getAdPlacesInstance() {
        Config config = getInstance();
        // The fallback is a new empty AdPlaces on each call and is not stored, so changes made to
        // it are lost.
        return config != null && config.getAdPlaces() != null ? config.getAdPlaces() : new AdPlaces();
    }

    public static void likePage(Context context) {
        Config config = getInstance();
        // Does nothing until a configuration with a facebookPage entry has been loaded.
        if (config == null || config.getApp() == null || config.getApp().getFacebookPage() == null) {
            return;
        }
        config.getApp().getFacebookPage().actionFollow(context);
    }

    /**
     * The first sort of the search filter (label, order), or null when there is none.
     */
    public Map.Entry<String, String> getDefaultSort() {
        if (searchFilter == null || searchFilter.getSorts() == null || searchFilter.getSorts().isEmpty()) {
            return null;
        }
        // Takes the first entry in the map's iteration order; a LinkedHashMap returns entries in
        // the order they were put in.
        return searchFilter.getSorts().entrySet().iterator().next();
    }

    public void shareAppToSocial(Context context) {
        String name = ApplicationUtil.getApplicationName(context);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, name + "\n" + ApplicationUtil.getUrlMarketOfApp(context));
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an activity,
        // such as the application context.
        context.startActivity(Intent.createChooser(intent, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
