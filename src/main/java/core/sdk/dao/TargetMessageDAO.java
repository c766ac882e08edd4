package core.sdk.dao;

import android.content.Context;

import com.google.gson.JsonSyntaxException;

import core.logger.Log;
import core.sdk.base.MyApplication;
import core.sdk.network.model.TargetMessage;
import core.sdk.utils.FileManager;

/**
 * Keeps the config's target message as JSON in the internal file "TargetMessage".
 */
public class TargetMessageDAO {

    private static final String FILE_NAME = "TargetMessage";

    /**
     * Null when nothing (or nothing readable) is stored.
     */
    public static TargetMessage getDataTargetMessageCache(Context context) {
        try {
            return MyApplication.getGson().fromJson(FileManager.readTextFileInContext(context, FILE_NAME), TargetMessage.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
            return null;
        }
    }

    /**
     * Null clears the stored message.
     */
    public static void saveDataTargetMessageCache(Context context, TargetMessage targetMessage) {
        FileManager.writeTextToFileInContext(context, FILE_NAME, targetMessage == null ? "" : targetMessage.toJson());
    }
}
