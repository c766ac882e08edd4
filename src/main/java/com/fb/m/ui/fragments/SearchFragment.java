/*
 * Lists movies from a local Realm store for one query descriptor, QueryMovix, which newInstance
 * passes in the arguments and onCreate reads back. Its search type chooses the toolbar title,
 * whether the search bar is shown and which SearchAdapter constructor is used. After the adapter
 * is attached, checkSortView builds a sort panel when at least 40 items are present; the panel's
 * callbacks change the list's sort order or key. A handler flag enables those callbacks only two
 * seconds after setup. When the view is destroyed, a non-empty typed query is logged to analytics
 * and, if long enough, saved to search history, whose entries appear as chips on the next setup.
 */
package com.fb.m.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentSearchBinding;
import com.fb.m.analytics.Label;
import com.fb.m.base.BaseFragment;
import com.fb.m.constant.SearchType;
import com.fb.m.dao.model.QueryMovix;
import com.fb.m.dao.model.SearchHistory;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.dao.realm.tabledef.TableMovix;
import com.fb.m.network.model.Config;
import com.fb.m.ui.adapter.SearchAdapter;

import core.logger.Log;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.realm.RealmDAO;

import io.realm.Realm;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.List;

public class SearchFragment extends BaseFragment<FragmentSearchBinding> implements TableMovix, SearchType {
    /**
     * Stays false until the delayed runnable fires, and both sort-panel callbacks do nothing while
     * it is false, so selections arriving within the first two seconds after checkSortView are
     * ignored.
     */
    private boolean isLoadedView = false;
    private SearchAdapter adapter = null;
    private Realm realm = null;
    private Handler handler = new Handler();
    private Runnable runnable = () -> isLoadedView = true;
    private QueryMovix queryMovix = null;

    /**
     * Counts items once at setup time, so the panel's presence reflects the list size at that
     * moment, not later changes.
     */
    private void checkSortView() {
        int itemCount = adapter.getItemCount();
        handler.postDelayed(runnable, 2000);
        Log.i("LOG >> adapter item count : " + itemCount);
        // For example, 39 items show no sort panel, while 40 or more do, unless the search type is
        // one of the two excluded below.
        if (itemCount >= 40) {
            String sortKey;
            String searchType = queryMovix.getSearchType();
            // Most-wanted and last-updated lists return here, so they never get a sort panel.
            switch (searchType) {
                case "SEARCH_MOST_WANT":
                case "SEARCH_LAST_UPDATED": {
                    return;
                }
            }
            // LinkedHashMap keeps insertion order, so the current order is listed first:
            // DESCENDING gives descending then ascending, and anything else gives ascending first.
            LinkedHashMap<Integer, Integer> listSortOrder = new LinkedHashMap<>();
            Sort sort = queryMovix.getSort();
            switch (sort) {
                case DESCENDING: {
                    listSortOrder.put(R.string.sort_descending, R.mipmap.ic_sort_descending);
                    listSortOrder.put(R.string.sort_ascending, R.mipmap.ic_sort_ascending);
                    break;
                }
                case ASCENDING:
                default: {
                    listSortOrder.put(R.string.sort_ascending, R.mipmap.ic_sort_ascending);
                    listSortOrder.put(R.string.sort_descending, R.mipmap.ic_sort_descending);
                    break;
                }
            }
            // The current sort key is inserted first, then genres for normal search, then the
            // fixed keys. Re-putting an existing key keeps its first position, so with key "votes"
            // on a normal search the order is votes, genres, title, year, rating. An unrecognised
            // key adds nothing up front.
            LinkedHashMap<Integer, Integer> listItemView = new LinkedHashMap<>();
            sortKey = queryMovix.getSortKey();
            switch (sortKey) {
                case "title": {
                    listItemView.put(core.sdk.R.string.title, core.sdk.R.mipmap.ic_format_columns);
                    break;
                }
                case "votes": {
                    listItemView.put(R.string.votes, core.sdk.R.mipmap.ic_format_columns);
                    break;
                }
                case "rating": {
                    listItemView.put(R.string.rating, core.sdk.R.mipmap.ic_format_columns);
                    break;
                }
                case "dateModified": {
                    listItemView.put(R.string.released, core.sdk.R.mipmap.ic_format_columns);
                    break;
                }
            }
            // Genres appears only for normal searches, the only type that also searches the genres
            // field.
            switch (searchType) {
                case "SEARCH_NORMAL": {
                    listItemView.put(R.string.genres, core.sdk.R.mipmap.ic_format_columns);
                    break;
                }
            }
            listItemView.put(core.sdk.R.string.title, core.sdk.R.mipmap.ic_format_columns);
            listItemView.put(R.string.votes, core.sdk.R.mipmap.ic_format_columns);
            listItemView.put(R.string.year, core.sdk.R.mipmap.ic_format_columns);
            listItemView.put(R.string.rating, core.sdk.R.mipmap.ic_format_columns);
            mBinding.recyclerView.getSortView().setupUI(listSortOrder,
                    listItemView,
                    ((key, position) -> {
                        if (isLoadedView) {
                            Log.i(getString(key));
                            switch (key) {
                                case R.string.sort_ascending: {
                                    mBinding.recyclerView.setSortOrder(Sort.ASCENDING);
                                    break;
                                }
                                case R.string.sort_descending: {
                                    mBinding.recyclerView.setSortOrder(Sort.DESCENDING);
                                    break;
                                }
                            }
                            mBinding.recyclerView.notifyDataSetChanged();
                        }
                    }),
                    ((key, position) -> {
                        if (isLoadedView) {
                            Log.i(getString(key));
                            switch (key) {
                                case core.sdk.R.string.title: {
                                    mBinding.recyclerView.setSortKey("title");
                                    break;
                                }
                                case R.string.year: {
                                    mBinding.recyclerView.setSortKey("year");
                                    break;
                                }
                                case R.string.rating: {
                                    mBinding.recyclerView.setSortKey("rating");
                                    break;
                                }
                                case R.string.votes: {
                                    mBinding.recyclerView.setSortKey("votes");
                                    break;
                                }
                                case R.string.released: {
                                    mBinding.recyclerView.setSortKey("dateModified");
                                    break;
                                }
                                case R.string.genres: {
                                    mBinding.recyclerView.setSortKey("genres");
                                    break;
                                }
                            }
                            mBinding.recyclerView.notifyDataSetChanged();
                        }
                    }));
        }
    }

    /**
     * The query is stored as a Serializable under "QueryMovix", which onCreate reads back;
     * creating the fragment any other way leaves no arguments to read.
     */
    public static SearchFragment newInstance(@NonNull QueryMovix queryMovix) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_NAME", "SEARCH");
        bundle.putSerializable("QueryMovix", queryMovix);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initToolbar() {
        mBinding.appBar.getBinding().image.setImageResource(R.mipmap.ic_launcher_round);
        TextView title = mBinding.appBar.getBinding().title;
        switch (queryMovix.getSearchType()) {
            case "SEARCH_MOST_WANT": {
                title.setText(R.string.most_wanted);
                break;
            }
            case "SEARCH_LAST_UPDATED": {
                title.setText(R.string.last_updated);
                break;
            }
            case "SEARCH_SUGGEST_MOVIES": {
                title.setText(R.string.suggest_movies);
                break;
            }
            case "SEARCH_RECENT_WATCH": {
                title.setText(R.string.recent_watch);
                break;
            }
            case "SEARCH_FAVORITE": {
                title.setText(R.string.my_favorites);
                break;
            }
            case "SEARCH_RELATED_MOVIES": {
                title.setText(R.string.related_movies);
                break;
            }
            case "SEARCH_GENRE_ACTION": {
                title.setText(R.string.action_movies);
                break;
            }
            case "SEARCH_GENRE_COMEDY": {
                title.setText(R.string.comedy_movies);
                break;
            }
            case "SEARCH_GENRE_CRIME": {
                title.setText(R.string.crime_movies);
                break;
            }
            case "SEARCH_GENRE_HORROR": {
                title.setText(R.string.horror_movies);
                break;
            }
            case "SEARCH_GENRE_ANIMATION": {
                title.setText(R.string.animation_movies);
                break;
            }
            case "SEARCH_GENRE_SCI_FI": {
                title.setText(R.string.Sci_fi_movies);
                break;
            }
            // A non-empty base predicate becomes the title, and the break inside the if skips the
            // generic search label; otherwise the generic label is used.
            case "SEARCH_BY_GENRE":
            default: {
                if (!TextUtils.isEmpty(queryMovix.getBasePredicate())) {
                    title.setText(queryMovix.getBasePredicate());
                    break;
                }
                mBinding.appBar.getBinding().title.setText(R.string.search);
            }
        }
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Search movix");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // queryMovix must be set here, before initToolbar and setupUI use it.
        queryMovix = (QueryMovix) getArguments().getSerializable("QueryMovix");
    }

    @Override
    public void onDestroyView() {
        // Removes the pending flag update so it cannot run after the view is gone.
        handler.removeCallbacks(runnable);
        final String query = mBinding.recyclerView.getSearchBarText();
        if (!TextUtils.isEmpty(query)) {
            // Any non-empty query is logged, but only queries of three or more characters enter
            // history; for example, "ab" is logged but not saved.
            if (query.length() >= 3) {
                SearchHistory.addSearch(query);
            }
            FirebaseAnalyticsUtil.logEvent("Search movix", "Last filter", Label.Search_song(query));
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is still null if setupUI has not run yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupUI() {
        realm = new RealmDAO<>(MovixSearchRealm.class).getRealm();
        Config config = Config.getInstance();
        // Without a Config instance, the block list passed to the adapters is null.
        List listBlock = config == null ? null : config.getRealmBlockQueries();
        // Fields that a typed query is matched against in normal and genre searches.
        String[] listFieldSearch = new String[]{"title", "genres", "year"};
        String searchType = queryMovix.getSearchType();
        // Normal search uses free text and block rules, genre search adds the base predicate, and
        // the fixed lists pass field/value pairs from the query.
        switch (searchType) {
            case "SEARCH_NORMAL": {
                adapter = new SearchAdapter(this,
                        realm,
                        queryMovix.getSortKey(),
                        queryMovix.getSort(),
                        listBlock,
                        listFieldSearch);
                mBinding.recyclerView.getSearchBar().setHint(R.string.hint_search);
                // The 200 ms delay lets the bar be laid out before the keyboard opens; the context
                // check skips it if the fragment has detached by then.
                mBinding.recyclerView.getSearchBar().postDelayed(() -> {
                    if (getContext() != null) {
                        mBinding.recyclerView.getSearchBar().showKeyboard();
                    }
                }, 200);
                break;
            }
            case "SEARCH_BY_GENRE": {
                adapter = new SearchAdapter(this,
                        realm,
                        queryMovix.getSortKey(),
                        queryMovix.getSort(),
                        queryMovix.getBasePredicate(),
                        listBlock,
                        listFieldSearch);
                mBinding.recyclerView.hideSearchBar();
                break;
            }
            case "SEARCH_MOST_WANT":
            case "SEARCH_LAST_UPDATED":
            case "SEARCH_GENRE_ACTION":
            case "SEARCH_GENRE_COMEDY":
            case "SEARCH_GENRE_CRIME":
            case "SEARCH_GENRE_HORROR":
            case "SEARCH_GENRE_SCI_FI":
            case "SEARCH_GENRE_ANIMATION":
            case "SEARCH_RELATED_MOVIES":
            case "SEARCH_FAVORITE":
            case "SEARCH_RECENT_WATCH":
            case "SEARCH_SUGGEST_MOVIES": {
                mBinding.recyclerView.hideSearchBar();
                adapter = new SearchAdapter(this,
                        realm,
                        queryMovix.getSortKey(),
                        queryMovix.getSort(),
                        queryMovix.getRealmFieldNameAndValues());
                break;
            }
        }
        // The adapter has to be attached before checkSortView, which reads its item count.
        mBinding.recyclerView.setAdapter(adapter);
        // Saved searches from onDestroyView appear here as chips on the next visit.
        mBinding.recyclerView.addChips(SearchHistory.getCache().getArraySearch());
        checkSortView();
    }

    @Override
    public void loadAds() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_search;
    }

}
