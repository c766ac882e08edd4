/*
 * Lombok data holder that describes a Realm query: the search type, the sort field and direction,
 * field/value filters and a base predicate. EXTRA is its key name.
 */
package com.fb.m.dao.model;

import androidx.annotation.NonNull;

import com.fb.m.constant.SearchType;

import core.sdk.model.RealmFieldNameAndValue;
import core.sdk.network.model.BaseGson;

import io.realm.Sort;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class QueryMovix extends BaseGson implements SearchType {
    public static final String EXTRA = "QueryMovix";

    private @NonNull
    String searchType;

    private @NonNull
    String sortKey;
    private @NonNull
    Sort sort;
    private @NonNull
    List<RealmFieldNameAndValue> realmFieldNameAndValues;
    private @NonNull
    String basePredicate;
}
