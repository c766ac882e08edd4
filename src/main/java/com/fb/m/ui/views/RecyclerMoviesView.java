/*
 * Renders one strip of movies with a title and a "more" button inside a FrameLayout that stays
 * hidden until there is data. Data arrives in three ways: showBlock takes a server group that is
 * already filled, showListGenre and showRelatedMovies run a local Realm query through queryMovies,
 * and showListNotification takes a plain list. queryMovies and openSearch both call
 * createSearchFilters, which writes the sort key and direction into the shared query field. So the
 * query handed to the more-movies screen carries whatever sort the last search type set. Each show
 * call replaces or refills the adapter field, and addFirstItem and removeItem then use it.
 */
package com.fb.m.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.LayoutListMoviesWithMoreActionBinding;
import com.fb.m.base.BaseFragment;
import com.fb.m.constant.ListLayoutManager;
import com.fb.m.constant.SearchType;
import com.fb.m.dao.model.QueryMovix;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.dao.realm.tabledef.TableMovix;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.MovieGroupDetail;
import com.fb.m.network.model.Movix;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.adapter.MovixAdapter;

import core.sdk.model.RealmFieldNameAndValue;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Constants such as GRID_LAYOUT_MANAGER, used as switch cases below, are reached unqualified
 * through the implemented interfaces.
 */
public class RecyclerMoviesView extends FrameLayout implements SearchType, ListLayoutManager, TableMovix {
    private LayoutListMoviesWithMoreActionBinding binding = null;
    private MovixAdapter adapter = null;
    /**
     * Shared by createSearchFilters, which sets its sort key and order, and openSearch, which
     * fills in the rest and sends it on. Nothing resets it, so settings carry over from one call
     * to the next.
     */
    private QueryMovix query = new QueryMovix();

    public RecyclerMoviesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerMoviesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public RecyclerMoviesView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Picks a Realm query per search type. The last-updated, recent and favorite types take the
     * top rows by a fixed field, up to limit. The most-wanted, related, suggest and genre types
     * take a random pick from the filtered set through getRandomMovix. Any other type leaves
     * result null, which Single.just in the callers rejects, so only the listed types may be
     * passed.
     */
    private List queryMovies(String searchType, int limit, @Nullable Movix relatedEntry) {
        List<Movix> result = null;
        switch (searchType) {
            case "SEARCH_LAST_UPDATED":
                result = MovixSearchRealm.getMovixWithLimit(createSearchFilters(searchType, relatedEntry), Sort.DESCENDING, "dateModified", limit);
                break;
            case "SEARCH_RECENT_WATCH":
                result = MovixSearchRealm.getMovixWithLimit(createSearchFilters(searchType, relatedEntry), Sort.DESCENDING, "recent", limit);
                break;
            case "SEARCH_FAVORITE":
                result = MovixSearchRealm.getMovixWithLimit(createSearchFilters(searchType, relatedEntry), Sort.DESCENDING, "order", limit);
                break;

            case "SEARCH_MOST_WANT":
            case "SEARCH_RELATED_MOVIES":
            case "SEARCH_SUGGEST_MOVIES":
            case "SEARCH_GENRE_CRIME":
            case "SEARCH_GENRE_COMEDY":
            case "SEARCH_GENRE_ANIMATION":
            case "SEARCH_GENRE_SCI_FI":
            case "SEARCH_GENRE_HORROR":
            case "SEARCH_GENRE_ACTION":
                // The title-ascending sort here belongs to this throwaway QueryMovix; evaluating
                // createSearchFilters as an argument still writes votes-descending into the shared
                // query field.
                result = MovixSearchRealm.getRandomMovix(new QueryMovix(
                        searchType,
                        "title",
                        Sort.ASCENDING,
                        createSearchFilters(searchType, relatedEntry),
                        ""), limit);
                break;
        }

        return result;
    }

    // Builds the filters for a search type and also sets the sort order on the shared query.
    private List createSearchFilters(String searchType, @Nullable Movix relatedEntry) {
        // Starts empty, so SEARCH_LAST_UPDATED and any unlisted type return no filters and only
        // change the shared sort.
        List<RealmFieldNameAndValue> filters = new ArrayList<>();
        switch (searchType) {

            case "SEARCH_SUGGEST_MOVIES":
            case "SEARCH_MOST_WANT":
                Config cf = Config.getInstance();
                // A non-empty configured most-wanted list replaces the local list outright and is
                // returned as getMostWanted hands it over. The built-in genre and year set applies
                // only when that list is null or empty.
                if (cf.getMostWanted() != null && cf.getMostWanted().size() != 0)
                    filters = cf.getMostWanted();
                else {
                    filters.add(new RealmFieldNameAndValue("genres", "Marvel", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Action", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Sci-fi", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Animation", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Crime", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Adventure", true));
                    filters.add(new RealmFieldNameAndValue("genres", "Horror", true));
                    filters.add(new RealmFieldNameAndValue("genres", "2019", true));
                    filters.add(new RealmFieldNameAndValue("genres", "2018", true));

                    filters.add(new RealmFieldNameAndValue("year", "2019", true));
                    filters.add(new RealmFieldNameAndValue("year", "2018", true));
                    filters.add(new RealmFieldNameAndValue("year", "2017", true));
                    filters.add(new RealmFieldNameAndValue("year", "2016", true));
                }

                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_FAVORITE":
                filters.add(new RealmFieldNameAndValue("favorite", "true"));
                query.setSortKey("order");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_RECENT_WATCH":
                filters.add(new RealmFieldNameAndValue("recent", ">0"));
                query.setSortKey("recent");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_LAST_UPDATED":
                query.setSortKey("dateModified");
                query.setSort(Sort.DESCENDING);
                break;

            case "SEARCH_GENRE_COMEDY":
                filters.add(new RealmFieldNameAndValue("genres", "Comedy", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_GENRE_CRIME":
                filters.add(new RealmFieldNameAndValue("genres", "Crime", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_GENRE_ANIMATION":
                filters.add(new RealmFieldNameAndValue("genres", "Animation", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_GENRE_SCI_FI":
                filters.add(new RealmFieldNameAndValue("genres", "Sci-fi", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_GENRE_HORROR":
                filters.add(new RealmFieldNameAndValue("genres", "Horror", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_GENRE_ACTION":
                filters.add(new RealmFieldNameAndValue("genres", "Action", true));
                filters.add(new RealmFieldNameAndValue("genres", "Marvel", true));
                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);
                break;
            case "SEARCH_RELATED_MOVIES":
                filters.add(new RealmFieldNameAndValue("genres", "Marvel", true));
                filters.add(new RealmFieldNameAndValue("genres", "Action", true));
                filters.add(new RealmFieldNameAndValue("genres", "2019", true));
                filters.add(new RealmFieldNameAndValue("genres", "2018", true));

                filters.add(new RealmFieldNameAndValue("year", "2019", true));
                filters.add(new RealmFieldNameAndValue("year", "2018", true));
                filters.add(new RealmFieldNameAndValue("year", "2017", true));
                filters.add(new RealmFieldNameAndValue("year", "2016", true));

                query.setSortKey("votes");
                query.setSort(Sort.DESCENDING);

                // Each comma-separated genre of the related movie adds one trimmed filter; for
                // example, "Action, Drama" adds "Action" and "Drama". A null entry or an empty
                // genre string adds nothing beyond the fixed set.
                if (relatedEntry != null && !android.text.TextUtils.isEmpty(relatedEntry.getGenres())) {
                    String tmp[] = relatedEntry.getGenres().split(",");
                    for (String g : tmp) {
                        filters.add(new RealmFieldNameAndValue("genres", g.trim()));
                    }
                }
                break;

            default:
                break;
        }

        return filters;
    }


    private void initView() {
        // Inflating with attachToRoot true makes the layout this FrameLayout's child. At runtime
        // the view starts GONE and only the show methods reveal it; in the layout editor it stays
        // visible for preview.
        binding = LayoutListMoviesWithMoreActionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode())
            setVisibility(View.GONE);
    }

    // The view's tag decides which screen the "more" button opens.
    private void openMoreMovies(MovieGroupDetail relatedItemDetail, View v) {
        // A null tag becomes an empty string because a switch on a null String throws. It then
        // falls to the default, which opens the group's own more-movies list.
        String tag = getTag() == null ? "" : getTag().toString();
        switch (tag) {
            case "favorite":
                ActivityHelper.openMyFavorite(getContext());
                break;
            case "recent":
                ActivityHelper.openRecentWatch(getContext());
                break;
            default:
                ActivityHelper.moreMovies(getContext(), relatedItemDetail);
        }

    }

    private void onGenreMoreClicked(String searchType, View v) {
        openSearch(searchType, null);
    }

    private void onRelatedMoreClicked(String searchType, @Nullable Movix relatedEntry, View v) {
        openSearch(searchType, relatedEntry);
    }

    /**
     * The defaults apply only when the shared query has no sort key or order yet, and
     * createSearchFilters then overwrites both for every listed type. For example, an unlisted
     * type on a query with no sort gets title ascending, while SEARCH_FAVORITE always ends with
     * order descending.
     */
    private void openSearch(String searchType, @Nullable Movix relatedEntry) {
        if (android.text.TextUtils.isEmpty(query.getSortKey()))
            query.setSortKey("title");

        if (query.getSort() == null)
            query.setSort(Sort.ASCENDING);

        query.setSearchType(searchType);
        query.setRealmFieldNameAndValues(createSearchFilters(searchType, relatedEntry));
        query.setBasePredicate("");

        ActivityHelper.moreMovies(getContext(), query);
    }

    /**
     * No-op until a show method has created the adapter; the whole list is then rebound with
     * notifyDataSetChanged.
     */
    public void addFirstItem(Movix movixAdded) {
        if (adapter != null) {
            adapter.addFirstItem(movixAdded);
            adapter.notifyDataSetChanged();
        }
    }

    public LayoutListMoviesWithMoreActionBinding getBinding() {
        return binding;
    }

    /**
     * Like addFirstItem, this does nothing before an adapter exists and refreshes the entire list.
     */
    public void removeItem(Movix movixRemoved) {
        if (adapter != null) {
            adapter.removeItem(movixRemoved);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the group only when its data is non-empty; otherwise the whole view is hidden. A row
     * value of 1 gives a single horizontal line. Any other value becomes the span count of a
     * horizontal grid, which is the number of stacked rows, and 0 or a negative value falls back
     * to 2; for example, row 3 lays items three deep and scrolls sideways. The data is copied so
     * adapter edits leave the group's list alone.
     */
    public void showBlock(@NonNull BaseFragment fragment, @NonNull MovieGroupDetail groupDetail) {
        if (groupDetail.getData() != null && groupDetail.getData().size() > 0) {
            binding.label.setText(groupDetail.getLabel());

            binding.btnMore.setOnClickListener(v -> openMoreMovies(groupDetail, v));
            if (groupDetail.getRow() == 1) {
                LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(llm);
            } else {
                GridLayoutManager gm = new GridLayoutManager(getContext(), groupDetail.getRow() <= 1 ? 2 : groupDetail.getRow(), LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(gm);
            }

            adapter = new MovixAdapter(fragment, R.layout.item_movix_small, new ArrayList<>(groupDetail.getData()));
            binding.recyclerView.setAdapter(adapter);
            setVisibility(View.VISIBLE);
        } else
            setVisibility(View.GONE);
    }

    /**
     * Only the first call that finds data builds the layout manager from cols and the adapter from
     * layout. Later calls just swap the adapter's items, so a different cols or layout then has no
     * effect. cols follows the showBlock rule: 1 gives a horizontal line, and other values span a
     * horizontal grid, with values below 1 turned into 2.
     */
    public void showListGenre(@NonNull BaseFragment fragment, @LayoutRes int layout, String searchType, int limit, int cols) {
        binding.btnMore.setOnClickListener(v -> onGenreMoreClicked(searchType, v));

        // Single.just receives a list that is already computed, so queryMovies runs on the calling
        // thread when this line executes. The observer is then called on the main thread.
        Single.just(queryMovies(searchType, limit, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List list) {
                        if (list.size() > 0) {

                            switch (searchType) {
                                case "SEARCH_FAVORITE":
                                case "SEARCH_RECENT_WATCH":
                                    // Favorites and recent history hide the more button when the
                                    // strip already holds the whole set; for example, limit 10
                                    // with 7 rows found. INVISIBLE keeps the button's space in the
                                    // layout. Other search types leave the button as it is.
                                    if (list.size() < limit)
                                        binding.btnMore.setVisibility(View.INVISIBLE);
                                    else
                                        binding.btnMore.setVisibility(View.VISIBLE);
                                    break;
                            }

                            if (adapter == null) {


                                if (cols == 1) {
                                    LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                                    binding.recyclerView.setLayoutManager(llm);
                                } else {
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), cols <= 1 ? 2 : cols, LinearLayoutManager.HORIZONTAL, false);

                                    binding.recyclerView.setLayoutManager(gridLayoutManager);

                                }
                                adapter = new MovixAdapter(fragment, layout, new ArrayList<>(list));
                                binding.recyclerView.setAdapter(adapter);
                            } else {
                                adapter.clear();
                                adapter.addItems(new ArrayList<>(list));
                                adapter.notifyDataSetChanged();
                            }

                            setVisibility(View.VISIBLE);
                        } else
                            setVisibility(View.GONE);
                    }

                    // An error changes nothing, so the view keeps whatever visibility it had,
                    // which is GONE on a first call.
                    @Override
                    public void onError(Throwable e) {

                    }
                });


    }

    /**
     * Hides the title bar and lists items vertically. Unlike the other show methods, it shows the
     * view even when data is empty.
     */
    public void showListNotification(@NonNull BaseFragment fragment, List<Movix> data) {
        binding.layoutTitle.setVisibility(GONE);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(llm);
        adapter = new MovixAdapter(fragment, R.layout.item_movix_vertical, new ArrayList<>(data));
        binding.recyclerView.setAdapter(adapter);
        setVisibility(View.VISIBLE);
    }

    /**
     * Uses a grid span of 2.
     */
    public void showRelatedMovies(@NonNull BaseFragment fragment, @NonNull Movix relatedEntry, int viewMode, String searchType, int limit) {
        showRelatedMovies(fragment, relatedEntry, viewMode, searchType, limit, 2);
    }

    /**
     * viewMode picks the layout manager now and the adapter in onSuccess. Grid uses small items
     * spanning col horizontal rows, and linear uses vertical items. Any other viewMode sets
     * neither, leaving the earlier layout manager and adapter in place. Unlike showListGenre, each
     * successful call builds a fresh adapter.
     */
    public void showRelatedMovies(@NonNull BaseFragment fragment, @NonNull Movix relatedEntry, int viewMode, String searchType, int limit, int col) {
        binding.btnMore.setOnClickListener(v -> onRelatedMoreClicked(searchType, relatedEntry, v));

        // LINEAR_LAYOUT_MANAGER gives a vertical list
        switch (viewMode) {
            case GRID_LAYOUT_MANAGER:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), col, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                break;

            case LINEAR_LAYOUT_MANAGER:
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                binding.recyclerView.setLayoutManager(llm);
                break;
        }

        Single.just(queryMovies(searchType, limit, relatedEntry))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List list) {

                        if (list != null && list.size() > 0) {
                            switch (viewMode) {
                                case GRID_LAYOUT_MANAGER:
                                    adapter = new MovixAdapter(fragment, R.layout.item_movix_small, new ArrayList<>(list));
                                    break;

                                case LINEAR_LAYOUT_MANAGER:
                                    adapter = new MovixAdapter(fragment, R.layout.item_movix_vertical, new ArrayList<>(list));
                                    break;
                            }

                            // With nested scrolling off, the RecyclerView does not take part in a
                            // parent scroll container's nested scroll handling.
                            binding.recyclerView.setNestedScrollingEnabled(false);
                            binding.recyclerView.setAdapter(adapter);
                            setVisibility(View.VISIBLE);
                        } else
                            setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }
}
