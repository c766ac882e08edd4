/*
 * Stand-in for io.realm.RealmResults of Realm Java (io.realm:realm-android-library), whose native
 * library does not run on the JVM.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The matches of a query. Like Realm's results they stay live: after a commit to the file the
 * query runs again on the next read.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<E> rows;
    private long seen;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        long changes = query.changes();
        if (rows == null || changes != seen) {
            seen = changes;
            rows = query.run();
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }
}
