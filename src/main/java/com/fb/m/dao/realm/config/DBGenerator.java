/*
 * Builds the local Realm movie database from a downloaded archive. generateLocalDB unzips the
 * archive into the app files directory and reads the extracted text file named like the archive
 * without its extension. It strips a marker, Base64-decodes the text and parses it into LocalDB.
 * It then writes the movix list back to JSON through the gson field below and saves it with
 * RealmDAO. On success it records the last id, deletes both files, updates the database
 * preferences and posts a sticky UpdatedMoviesEventBus.
 */
package com.fb.m.dao.realm.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.TimingLogger;

import com.fb.m.dao.model.LocalDB;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.dao.realm.tabledef.TableMovix;
import com.fb.m.eventbus.UpdatedMoviesEventBus;
import com.google.android.internal.callback.GoogleInternal;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import core.logger.Log;
import core.sdk.base.MyApplication;
import core.sdk.realm.RealmDAO;
import core.sdk.utils.MyBase64Utils;
import core.sdk.utils.TimingLoggerUtil;
import core.sdk.utils.UnzipUtility;
import core.sdk.utils.Utils;

import java.io.File;

import org.apache.commons.io.FilenameUtils;
import org.greenrobot.eventbus.EventBus;

public class DBGenerator {
    // Serializer that leaves out the user-state fields of a movix
    public final static Gson gson= new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                    // Matches by bare field name, so a field called favorite, order or recent is
                    // skipped on any class, nested objects included.
                    String name=fieldAttributes.getName();
                    if(name.equals(TableMovix.Field_Name_favorite) ||
                            name.equals(TableMovix.Field_Name_order)||
                            name.equals(TableMovix.Field_Name_recent)) return true;
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> aClass) {
                    return false;
                }
            }
            ).create();

    /**
     * Returns true only after the save, file deletes and preference updates all run. Returns false
     * when the extracted file reads as empty or when any Throwable, Errors included, is raised;
     * the deletes and preference changes are then not reached.
     */
    public static boolean generateLocalDB(Context context, File filePath) {
        Log.i("generateLocalDB");
        // For an archive named movies.zip this yields movies, the name the extracted text file is
        // looked up by.
        String fileNameWithOutExt = FilenameUtils.removeExtension(filePath.getName());
        String targetLocation = context.getFilesDir().getAbsolutePath();
        try {
                final long startTime = System.currentTimeMillis();
                final TimingLogger timings = TimingLoggerUtil.newInstance("generateLocalDB");
                UnzipUtility unzipper = new UnzipUtility();
                unzipper.unzip(filePath.getPath(), targetLocation);
                timings.addSplit("task unzip");
                String rawData = (Utils.readTextFileInContext(context, fileNameWithOutExt));
                timings.addSplit("task readFile");
                // Null or empty content skips everything below and falls through to return false,
                // leaving the extracted file and the archive in place.
                if (!TextUtils.isEmpty(rawData)) {
                    // Remove the marker string, then decode the Base64 payload
                    rawData = rawData.replace(GoogleInternal.api(), "");
                    rawData = MyBase64Utils.decode(rawData);
                    timings.addSplit("task decode");
                    // Parsed with the application Gson; the field exclusion above applies only to
                    // the re-serialization on the save step.
                    LocalDB localDB = MyApplication.getGson().fromJson(rawData, LocalDB.class);
                    timings.addSplit("task convert json to object");
                    final RealmDAO<MovixSearchRealm> movixDao = new RealmDAO<>(MovixSearchRealm.class);
                    try {
                        // saveOrUpdateAll takes a JSON string, so the list is serialized again
                        // with the excluding serializer and favorite, order and recent are absent
                        // from what is passed in.
                        movixDao.saveOrUpdateAll(DBGenerator.gson.toJson(localDB.getMovix()));
                        timings.addSplit("task saveOrUpdateDB");
                        // When this returns null, the stored last movix id is left as it was.
                        MovixSearchRealm last = movixDao.findLastSortById();
                        if (last != null) {
                            com.fb.m.base.MyApplication.getDatabasePreference().setLastMovixId(last.getId()).save(context);
                        }
                    } finally {
                        // Closed in finally so the DAO is released even if the save throws; the
                        // outer catch then turns that failure into false.
                        movixDao.close();
                    }
                    timings.addSplit("task 0");
                    timings.dumpToLog();
                    Log.i("LOG >> Save all movix to realm >> time >> " + (System.currentTimeMillis() - startTime));

                    // Removes the extracted text file first, then the archive, both by name
                    // through Utils.deleteFileInContext.
                    Utils.deleteFileInContext(context, fileNameWithOutExt);
                    Utils.deleteFileInContext(context, filePath.getName());
                    // These flags are set only after the save succeeded; setDbName keeps the
                    // archive file name, and the save call below persists both changes.
                    com.fb.m.base.MyApplication.getDatabasePreference().setInitedLocalDB(true);
                    com.fb.m.base.MyApplication.getDatabasePreference().setDbName(filePath.getName());
                    com.fb.m.base.MyApplication.getDatabasePreference().save(context);
                    // Posted sticky so a subscriber that registers after the import still receives
                    // the event.
                    EventBus.getDefault().postSticky(new UpdatedMoviesEventBus());
                    return true;
                }

        } catch (Throwable e) {
            Log.e(e);
        }
        return false;
    }

}
