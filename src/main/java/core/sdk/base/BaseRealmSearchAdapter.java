package core.sdk.base;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.realmsearchview.RealmSearchAdapter;
import com.realmsearchview.RealmSearchViewHolder;

import core.sdk.model.RealmBlockQuery;
import core.sdk.model.RealmFieldNameAndValue;
import core.sdk.realm.RealmDAO;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Search list over the Realm objects of the item type E. Every search starts from all objects,
 * drops those that a block query names, keeps those that match any of the fixed field values,
 * then keeps those in which one of the filter keys holds the typed text (or, with no text, the
 * base predicate), sorted by the sort key.
 */
public abstract class BaseRealmSearchAdapter<F extends Fragment, VH extends RealmSearchViewHolder, E extends RealmObject> extends RealmSearchAdapter<E, VH> {

    protected F fragment;
    private final Realm realm;
    private final Class<E> clazz;
    private final String[] filterKeys;
    private final boolean useContains;
    private final Case casing;
    private final String basePredicate;
    private final List<RealmBlockQuery> blockQueries;
    private final List<RealmFieldNameAndValue> fieldNameAndValues;

    /**
     * Case-sensitive "contains" search, ascending.
     */
    public BaseRealmSearchAdapter(F fragment, Realm realm, String sortKey, List<RealmBlockQuery> blockQueries, String... filterKeys) {
        this(fragment, realm, filterKeys, true, Case.SENSITIVE, Sort.ASCENDING, sortKey, null, blockQueries);
    }

    public BaseRealmSearchAdapter(F fragment, Realm realm, String[] filterKeys, boolean useContains, Case casing, Sort sortOrder,
                                  String sortKey, String basePredicate, List<RealmBlockQuery> blockQueries) {
        this(fragment, realm, filterKeys, useContains, casing, sortOrder, sortKey, basePredicate, blockQueries, null);
    }

    /**
     * A fixed list: the objects that match any of the field values, with no text search.
     */
    public BaseRealmSearchAdapter(F fragment, Realm realm, Sort sortOrder, String sortKey, List<RealmFieldNameAndValue> fieldNameAndValues) {
        this(fragment, realm, new String[0], true, Case.INSENSITIVE, sortOrder, sortKey, null, null, fieldNameAndValues);
    }

    @SuppressWarnings("unchecked")
    private BaseRealmSearchAdapter(F fragment, Realm realm, String[] filterKeys, boolean useContains, Case casing, Sort sortOrder,
                                   String sortKey, String basePredicate, List<RealmBlockQuery> blockQueries,
                                   List<RealmFieldNameAndValue> fieldNameAndValues) {
        super(sortKey, sortOrder);
        this.fragment = fragment;
        this.realm = realm;
        Class<?> subclass = getClass();
        while (subclass.getSuperclass() != BaseRealmSearchAdapter.class) {
            subclass = subclass.getSuperclass();
        }
        // The item class is the third type argument given by the direct subclass.
        this.clazz = (Class<E>) ((ParameterizedType) subclass.getGenericSuperclass()).getActualTypeArguments()[2];
        this.filterKeys = filterKeys;
        this.useContains = useContains;
        this.casing = casing;
        this.basePredicate = basePredicate;
        this.blockQueries = blockQueries;
        this.fieldNameAndValues = fieldNameAndValues;
        filter("");
    }

    @Override
    public void filter(String input) {
        RealmQuery<E> query = realm.where(clazz);
        if (blockQueries != null) {
            for (RealmBlockQuery block : blockQueries) {
                if (block.isContain()) {
                    query.not().contains(block.getFieldName(), block.getValue(), Case.INSENSITIVE);
                } else {
                    query.notEqualTo(block.getFieldName(), block.getValue());
                }
            }
        }
        RealmDAO.whereAny(query, fieldNameAndValues);
        String text = TextUtils.isEmpty(input) ? basePredicate : input.trim();
        if (!TextUtils.isEmpty(text) && filterKeys.length > 0) {
            query.beginGroup();
            for (int i = 0; i < filterKeys.length; i++) {
                if (i > 0) {
                    query.or();
                }
                if (useContains) {
                    query.contains(filterKeys[i], text, casing);
                } else {
                    query.beginsWith(filterKeys[i], text, casing);
                }
            }
            query.endGroup();
        }
        realmResults = query.sort(sortKey, sortOrder).findAll();
        notifyDataSetChanged();
    }
}
