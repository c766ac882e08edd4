/*
 * Keeps a count of interstitial-ad events in a JSON text file in app storage, so it survives
 * restarts, and compares it with the configured maximum. Each public method reads the model from
 * the file, and the increment and reset methods then write the changed model back. Loading and
 * saving are synchronized on the class.
 */
package com.fb.m.ad;

import com.google.gson.Gson;

import core.logger.Log;
import core.sdk.ad.model.AdConfigure;
import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;
import core.sdk.utils.FileManager;
import lombok.Data;

public class AdHelper {

    private static final String FILE_NAME = "AdHelper";

    /**
     * If reading or parsing throws, or Gson returns null (as for empty input), a zero-count model
     * is created and written to the file.
     */
    private static synchronized AdHelperModel loadModel() {
        try {
            String json = FileManager.readTextFileInContext(MyApplication.mContext, FILE_NAME);
            AdHelperModel model = new Gson().fromJson(json, AdHelperModel.class);
            if (model != null) {
                return model;
            }
        } catch (Throwable ignored) {
        }
        return saveModel(new AdHelperModel());
    }

    private static synchronized AdHelperModel saveModel(AdHelperModel model) {
        FileManager.writeTextToFileInContext(MyApplication.mContext, FILE_NAME, model.toJson());
        return model;
    }

    public static void increaseCountInterstitial() {
        AdHelperModel model = loadModel();
        Log.i("increaseCountInterstitial => count : " + model.getCountInterstitial());
        model.setCountInterstitial(model.getCountInterstitial() + 1);
        saveModel(model);
    }

    public static boolean isNeedToShowInterstitial() {
        AdHelperModel model = loadModel();
        Log.i("isNeedToShowInterstitial => count : " + model.getCountInterstitial());
        // Example: with a maximum of 3, counts 0 to 2 give false and 3 or more give true.
        return model.getCountInterstitial() >= AdConfigure.getInstance().getMaxShowInterstitialAd();
    }

    public static void resetCountInterstitial() {
        Log.i("resetCountInterstitial");
        AdHelperModel model = loadModel();
        model.setCountInterstitial(0);
        saveModel(model);
    }

    @Data
    static class AdHelperModel extends BaseGson {
        private int countInterstitial = 0;
    }
}
