/*
 * Stand-in for io.realm.Realm of Realm Java (io.realm:realm-android-library), whose native library
 * does not run on the JVM (Realm.init throws MissingLibraryException there).
 */
package io.realm;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

/**
 * A database instance over one file (see RealmFile). Objects are stored by the value of their
 * {@link PrimaryKey} field; writes happen inside {@link #executeTransaction} and reach the file
 * when it commits.
 */
public class Realm implements Closeable {

    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    final RealmFile file;
    private boolean closed;

    Realm(RealmFile file) {
        this.file = file;
    }

    /**
     * Keeps the application context (the files folder) and resets the default configuration.
     */
    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized Context applicationContext() {
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(RealmFile.open(configuration));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Runs the transaction under the file's write lock and writes the file. If it throws, the
     * changes are dropped by reading the file back.
     */
    public void executeTransaction(Transaction transaction) {
        file.writeLock.lock();
        try {
            transaction.execute(this);
            file.write();
        } catch (RuntimeException | Error e) {
            file.read();
            throw e;
        } finally {
            file.writeLock.unlock();
        }
    }

    /**
     * Stores the object, replacing every field of a stored object with the same primary key.
     */
    public void insertOrUpdate(RealmModel object) {
        put(object.getClass(), RealmFile.GSON.toJsonTree(object).getAsJsonObject(), false);
    }

    /**
     * Stores each object of the JSON array. For an object already stored only the keys present in
     * the JSON change; unknown keys are left out.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            put(clazz, element.getAsJsonObject(), true);
        }
    }

    private void put(Class<?> clazz, JsonObject values, boolean merge) {
        if (!file.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        JsonElement key = values.get(primaryKey(clazz));
        if (key == null || key.isJsonNull()) {
            throw new IllegalArgumentException("Primary key value is missing for " + clazz.getSimpleName());
        }
        synchronized (file) {
            Map<String, JsonObject> table = file.table(clazz.getSimpleName());
            JsonObject row = merge && table.containsKey(key.getAsString()) ? table.get(key.getAsString()).deepCopy() : new JsonObject();
            for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                row.add(entry.getKey(), entry.getValue());
            }
            // Read back through the model class: values take the field types, unknown keys drop out.
            table.put(key.getAsString(), RealmFile.GSON.toJsonTree(RealmFile.GSON.fromJson(row, clazz)).getAsJsonObject());
        }
    }

    static String primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field.getName();
                }
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
    }

    /**
     * Closes this instance; the file is released when its last instance closes.
     */
    @Override
    public void close() {
        if (!closed) {
            closed = true;
            RealmFile.release(file);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
