/*
 * Opens SearchFragment in the single-fragment layout. On first creation it builds a QueryMovix
 * from the search-type extra, sorted by "votes" in descending order. It also loads a bottom banner
 * ad and logs the screen view.
 */
package com.fb.m.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivitySingleBinding;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.dao.model.QueryMovix;
import com.fb.m.network.model.Config;
import com.fb.m.ui.fragments.SearchFragment;

import core.sdk.base.BaseEventBusActivity;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.model.RealmFieldNameAndValue;

import io.realm.Sort;

import java.util.ArrayList;

public class SearchActivity extends BaseEventBusActivity<ActivitySingleBinding> {
    /**
     * searchType may be null; it is stored under "SEARCH_TYPE_EXTRA" and read back with the same
     * key in onCreate.
     */
    static void start(Context context, @Nullable String searchType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("SEARCH_TYPE_EXTRA", searchType);
        context.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_single;
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(this,
                binding.adBannerViewBottom,
                Config.getAdPlacesInstance());
    }

    @Override
    public void logScreenView() {
        // Logged under the same screen name, "More", as the other single-fragment screens.
        FirebaseAnalyticsUtil.logScreenView(this, "More");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The query is built only on first creation; after recreation the restored SearchFragment
        // keeps its own arguments.
        if (savedInstanceState == null) {
            String searchType = getIntent().getStringExtra("SEARCH_TYPE_EXTRA");
            String field = "votes";
            Sort order = Sort.DESCENDING;
            ArrayList<RealmFieldNameAndValue> deepFieldNames = new ArrayList<>();
            // Highest votes come first. The deep-field list is empty, and the last argument is an
            // empty string.
            QueryMovix queryMovix = new QueryMovix(searchType, field, order, deepFieldNames, "");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFragment, SearchFragment.newInstance(queryMovix), "");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
    }
}
