/*
 * Stand-in for io.realm.RealmQuery of Realm Java (io.realm:realm-android-library), whose native
 * library does not run on the JVM.
 */
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Conditions over the stored objects of one class. As in Realm, conditions are joined by AND,
 * {@link #or()} splits them, {@link #not()} negates the next condition or group, and
 * {@link #beginGroup()}/{@link #endGroup()} bracket them.
 */
public class RealmQuery<E extends RealmModel> {

    /**
     * Conditions become Java predicates over the stored JSON objects and are tested in memory each
     * time the query runs, where Realm hands them to its native query engine. Matches come back as
     * new plain objects.
     */
    private final Realm realm;
    private final Class<E> clazz;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private Comparator<JsonObject> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group());
    }

    /** Conditions between parentheses: the terms split by or(), each an AND of conditions. */
    private static final class Group {
        Predicate<JsonObject> done;
        Predicate<JsonObject> term = row -> true;
        boolean not;

        Predicate<JsonObject> result() {
            return done == null ? term : done.or(term);
        }
    }

    private RealmQuery<E> add(Predicate<JsonObject> condition) {
        Group group = groups.peek();
        group.term = group.term.and(group.not ? condition.negate() : condition);
        group.not = false;
        return this;
    }

    private static String text(JsonObject row, String field, Case casing) {
        JsonElement value = row.get(field);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return casing == Case.INSENSITIVE ? value.getAsString().toLowerCase(Locale.ROOT) : value.getAsString();
    }

    private static String fold(String value, Case casing) {
        return casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return add(row -> {
            String stored = text(row, field, casing);
            return value == null ? stored == null : fold(value, casing).equals(stored);
        });
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return equalTo(field, value == null ? null : value.toString());
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return not().equalTo(field, value);
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        return add(row -> {
            JsonElement stored = row.get(field);
            return stored != null && !stored.isJsonNull() && stored.getAsLong() > value;
        });
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return add(row -> {
            String stored = text(row, field, casing);
            return stored != null && stored.contains(fold(value, casing));
        });
    }

    public RealmQuery<E> beginsWith(String field, String value, Case casing) {
        return add(row -> {
            String stored = text(row, field, casing);
            return stored != null && stored.startsWith(fold(value, casing));
        });
    }

    public RealmQuery<E> not() {
        groups.peek().not = true;
        return this;
    }

    public RealmQuery<E> or() {
        Group group = groups.peek();
        group.done = group.result();
        group.term = row -> true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(groups.pop().result());
    }

    /**
     * Orders by a field: numbers by value, other values as text, missing values first.
     */
    public RealmQuery<E> sort(String field, Sort sortOrder) {
        Comparator<JsonObject> byField = (a, b) -> compare(a.get(field), b.get(field));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean aNull = a == null || a.isJsonNull();
        boolean bNull = b == null || b.isJsonNull();
        if (aNull || bNull) {
            return Boolean.compare(!aNull, !bNull);
        }
        JsonPrimitive x = a.getAsJsonPrimitive();
        JsonPrimitive y = b.getAsJsonPrimitive();
        if (x.isNumber() && y.isNumber()) {
            return Double.compare(x.getAsDouble(), y.getAsDouble());
        }
        return x.getAsString().compareTo(y.getAsString());
    }

    /**
     * Realm runs the query here. This stub runs nothing until the results are first read, and it
     * runs again after any later commit.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /**
     * Realm returns a managed object bound to the file. Here it is a detached copy, so changing
     * its fields changes nothing stored.
     */
    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    long changes() {
        return realm.file.changes;
    }

    /**
     * Evaluates the conditions against the stored objects and reads the matches back as new
     * objects of the model class.
     */
    List<E> run() {
        Predicate<JsonObject> condition = groups.getLast().result();
        List<JsonObject> matches = new ArrayList<>();
        synchronized (realm.file) {
            Map<String, JsonObject> table = realm.file.tables.get(clazz.getSimpleName());
            if (table != null) {
                for (JsonObject row : table.values()) {
                    if (condition.test(row)) {
                        matches.add(row);
                    }
                }
            }
        }
        if (order != null) {
            matches.sort(order);
        }
        List<E> objects = new ArrayList<>(matches.size());
        for (JsonObject row : matches) {
            objects.add(RealmFile.GSON.fromJson(row, clazz));
        }
        return objects;
    }
}
