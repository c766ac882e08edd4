/*
 * Stand-in for io.realm.RealmObjectSchema of Realm Java (io.realm:realm-android-library), whose
 * native library does not run on the JVM.
 */
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * One class of a file, as a migration edits it.
 */
public class RealmObjectSchema {

    private final Map<String, JsonObject> rows;

    RealmObjectSchema(Map<String, JsonObject> rows) {
        this.rows = rows;
    }

    /**
     * Gives every stored object the new field with its default: false or 0 for primitives, else
     * null. Objects that already hold the field keep their value.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        JsonElement initial = fieldType == boolean.class ? new JsonPrimitive(false)
                : fieldType.isPrimitive() ? new JsonPrimitive(0) : JsonNull.INSTANCE;
        for (JsonObject row : rows.values()) {
            if (!row.has(fieldName)) {
                row.add(fieldName, initial);
            }
        }
        return this;
    }
}
