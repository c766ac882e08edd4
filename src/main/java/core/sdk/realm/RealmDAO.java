package core.sdk.realm;

import core.sdk.model.RealmFieldNameAndValue;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

/**
 * Reads and writes one model class in the default Realm, keyed by its "id" field. Each DAO holds
 * its own Realm instance until close().
 */
public class RealmDAO<T extends RealmModel> {

    private final Class<T> clazz;
    private final Realm realm;

    public RealmDAO(Class<T> clazz) {
        this.clazz = clazz;
        this.realm = Realm.getDefaultInstance();
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Null when no object has this id.
     */
    public T findById(String id) {
        return realm.where(clazz).equalTo("id", id).findFirst();
    }

    /**
     * The object with the highest id, or null when there is none.
     */
    public T findLastSortById() {
        return realm.where(clazz).sort("id", Sort.DESCENDING).findFirst();
    }

    /**
     * Inserts the object or replaces the stored one with the same id.
     */
    public void saveOrUpdate(T object) {
        realm.executeTransaction(r -> r.insertOrUpdate(object));
    }

    /**
     * Inserts or updates every object of a JSON array. Stored objects keep the fields that the
     * JSON leaves out.
     */
    public void saveOrUpdateAll(String json) {
        realm.executeTransaction(r -> r.createOrUpdateAllFromJson(clazz, json));
    }

    public void close() {
        realm.close();
    }

    /**
     * Adds the filters to the query as one group in which any filter may match. A filter with
     * contain matches a part of the field, case-insensitively; a value ">n" matches numbers above
     * n; "true" and "false" match a boolean field; any other value must equal the field.
     */
    public static <E extends RealmModel> RealmQuery<E> whereAny(RealmQuery<E> query, List<RealmFieldNameAndValue> filters) {
        if (filters == null || filters.isEmpty()) {
            return query;
        }
        query.beginGroup();
        for (int i = 0; i < filters.size(); i++) {
            RealmFieldNameAndValue filter = filters.get(i);
            String field = filter.getFieldName();
            String value = filter.getValue();
            if (i > 0) {
                query.or();
            }
            if (filter.isContain()) {
                query.contains(field, value, Case.INSENSITIVE);
            } else if (value.startsWith(">")) {
                query.greaterThan(field, Long.parseLong(value.substring(1)));
            } else if (value.equals("true") || value.equals("false")) {
                query.equalTo(field, Boolean.valueOf(value));
            } else {
                query.equalTo(field, value);
            }
        }
        return query.endGroup();
    }
}
