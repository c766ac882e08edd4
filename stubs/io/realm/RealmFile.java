/*
 * Part of the stand-in for Realm Java (io.realm:realm-android-library), whose native library does
 * not run on the JVM: the storage behind Realm and DynamicRealm.
 */
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.log.RealmLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One open database file, shared by every Realm instance of its configuration. Objects are kept
 * per class (simple name) by primary key as JSON objects, and the whole file is written as JSON
 * when a transaction commits: {"version": n, "tables": {"Class": {"key": {...}}}}.
 * The file is read when its first instance opens and released when its last instance closes.
 */
final class RealmFile {

    static final Gson GSON = new Gson();
    private static final Map<String, RealmFile> OPEN = new HashMap<>();

    private final File file;
    private int instances;
    final ReentrantLock writeLock = new ReentrantLock();
    /** Raised on every commit, so results can tell that they are stale. */
    volatile long changes;
    long version;
    Map<String, LinkedHashMap<String, JsonObject>> tables;

    private RealmFile(File file) {
        this.file = file;
    }

    /**
     * Opens the file of the configuration. A new file gets the configured schema version; an older
     * one is first handed to the configured migration, as Realm does.
     */
    static synchronized RealmFile open(RealmConfiguration configuration) {
        String path = configuration.file.getAbsolutePath();
        RealmFile realmFile = OPEN.get(path);
        if (realmFile == null) {
            realmFile = new RealmFile(configuration.file);
            realmFile.read();
            if (!configuration.file.exists()) {
                realmFile.version = configuration.schemaVersion;
                realmFile.write();
            } else if (realmFile.version > configuration.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + realmFile.version + ".");
            } else if (realmFile.version < configuration.schemaVersion) {
                if (configuration.migration == null) {
                    throw new IllegalStateException("Migration is required from version " + realmFile.version
                            + " to " + configuration.schemaVersion + " of " + path);
                }
                RealmLog.debug("Migrating " + path + " from " + realmFile.version + " to " + configuration.schemaVersion);
                configuration.migration.migrate(new DynamicRealm(realmFile), realmFile.version, configuration.schemaVersion);
                realmFile.version = configuration.schemaVersion;
                realmFile.write();
            }
            OPEN.put(path, realmFile);
        }
        realmFile.instances++;
        return realmFile;
    }

    static synchronized void release(RealmFile realmFile) {
        if (--realmFile.instances == 0) {
            OPEN.remove(realmFile.file.getAbsolutePath());
        }
    }

    LinkedHashMap<String, JsonObject> table(String className) {
        return tables.computeIfAbsent(className, k -> new LinkedHashMap<>());
    }

    /**
     * Loads the tables from the file; a missing file gives empty tables.
     */
    synchronized void read() {
        tables = new LinkedHashMap<>();
        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
                version = root.get("version").getAsLong();
                for (Map.Entry<String, JsonElement> t : root.getAsJsonObject("tables").entrySet()) {
                    LinkedHashMap<String, JsonObject> rows = table(t.getKey());
                    for (Map.Entry<String, JsonElement> row : t.getValue().getAsJsonObject().entrySet()) {
                        rows.put(row.getKey(), row.getValue().getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        changes++;
    }

    synchronized void write() {
        JsonObject root = new JsonObject();
        root.addProperty("version", version);
        root.add("tables", GSON.toJsonTree(tables));
        file.getParentFile().mkdirs();
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        changes++;
    }
}
