/*
 * Shows MovixSearchRealm results from a Realm query in a list, each row a SearchHolder that also
 * receives this adapter. The constructors only forward the fragment, the Realm, the search value,
 * the sort and the query blocks or field/value pairs to BaseRealmSearchAdapter. That base class
 * builds the results read in onBindRealmViewHolder.
 */
package com.fb.m.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.workchat.databinding.ItemMovixSearchBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.ui.adapter.holder.SearchHolder;

import core.sdk.base.BaseRealmSearchAdapter;
import core.sdk.model.RealmBlockQuery;
import core.sdk.model.RealmFieldNameAndValue;

import io.realm.Case;
import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

public class SearchAdapter extends BaseRealmSearchAdapter<BaseFragment, SearchHolder, MovixSearchRealm> {

    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String value, @Nullable List<RealmBlockQuery> firstQueries, @NonNull String... fieldNames) {
        super(fragment, realm, value, firstQueries, fieldNames);
    }

    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String value, @NonNull Sort sort, @Nullable List<RealmBlockQuery> firstQueries, @NonNull String... fieldNames) {
        // Searches the given fields case-insensitively with the chosen sort; the null in place of
        // a first field name sets this form apart from the last constructor.
        super(fragment, realm, fieldNames, true, Case.INSENSITIVE, sort, value, null, firstQueries);
    }

    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String value, @NonNull Sort sort, @Nullable List<RealmFieldNameAndValue> fieldNameAndValues) {
        super(fragment, realm, sort, value, fieldNameAndValues);
    }

    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String secondValue, @NonNull Sort sort, @NonNull String firstFiledName, @Nullable List<RealmBlockQuery> secondQueries, @NonNull String... secondFieldNames) {
        // Takes the same arguments as the sorted field search, plus firstFiledName, passed where
        // that form passes null.
        super(fragment, realm, secondFieldNames, true, Case.INSENSITIVE, sort, secondValue, firstFiledName, secondQueries);
    }

    @Override
    public void onBindRealmViewHolder(SearchHolder holder, int position) {
        // Passes the position along with the result so the holder knows its row.
        holder.bind(realmResults.get(position), position);
    }

    @Override
    public SearchHolder onCreateRealmViewHolder(ViewGroup parent, int viewType) {
        return new SearchHolder(fragment, this, ItemMovixSearchBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
    }
}
