/*
 * Stores movies in Realm and reads them back. The constructor copies a Movix into a row, getMovix
 * copies a row into a new Movix, and the two static queries open the default Realm, filter and
 * sort the rows, turn the matches into Movix objects and close the Realm before returning. Because
 * the returned objects are plain copies, they stay usable after the Realm is closed. The Movix
 * history has no column here, so a movie read back carries an empty History.
 */
package com.fb.m.dao.realm;

import com.fb.m.dao.model.QueryMovix;
import com.fb.m.network.model.Movix;

import core.sdk.model.RealmFieldNameAndValue;
import core.sdk.realm.RealmDAO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The stored copy of a Movix (table MovixSearchRealm). The field names are the columns of
 * TableMovix; year is kept as text so that searches can match a part of it.
 */
@Getter
@NoArgsConstructor
public class MovixSearchRealm extends RealmObject {

    /**
     * Primary key, so Realm holds at most one row per movie id.
     */
    @PrimaryKey
    private String id;
    private String title;
    /**
     * Filled with String.valueOf of the int year, so an unknown year is kept as the text "-1".
     */
    private String year;
    private String genres;
    private String quality;
    private String country;
    private String runtime;
    private String rated;
    private String rating;
    private int views;
    private int votes;
    private String content;
    private String posterImages;
    private String featuredImages;
    private String dateCreated;
    private String dateModified;
    private String imdb;
    private String linkShare;
    private long lastPosition;
    /**
     * favorite, order and recent hold the user's own state; order and recent are
     * System.currentTimeMillis() values set by Movix.
     */
    private boolean favorite;
    private long order;
    private long recent;

    public MovixSearchRealm(Movix movix) {
        id = movix.getId();
        title = movix.getTitle();
        year = String.valueOf(movix.getYear());
        genres = movix.getGenres();
        quality = movix.getQuality();
        country = movix.getCountry();
        runtime = movix.getRuntime();
        rated = movix.getRated();
        rating = movix.getRating();
        views = movix.getViews();
        votes = movix.getVotes();
        content = movix.getContent();
        posterImages = movix.getPosterImages();
        featuredImages = movix.getFeaturedImages();
        dateCreated = movix.getDateCreated();
        dateModified = movix.getDateModified();
        imdb = movix.getImdb();
        linkShare = movix.getLinkShare();
        lastPosition = movix.getLastPosition();
        favorite = movix.isFavorite();
        order = movix.getOrder();
        recent = movix.getRecent();
    }

    /**
     * A new Movix with these values; a year that is not a number becomes -1 (N/A).
     */
    public Movix getMovix() {
        Movix movix = new Movix();
        movix.setId(id);
        movix.setTitle(title);
        try {
            // Example: stored "2009" parses to 2009 and stored "-1" parses back to -1; only text
            // that is not an integer reaches the catch.
            movix.setYear(Integer.parseInt(year));
        } catch (NumberFormatException e) {
            movix.setYear(-1);
        }
        movix.setGenres(genres);
        movix.setQuality(quality);
        movix.setCountry(country);
        movix.setRuntime(runtime);
        movix.setRated(rated);
        movix.setRating(rating);
        movix.setViews(views);
        movix.setVotes(votes);
        movix.setContent(content);
        movix.setPosterImages(posterImages);
        movix.setFeaturedImages(featuredImages);
        movix.setDateCreated(dateCreated);
        movix.setDateModified(dateModified);
        movix.setImdb(imdb);
        movix.setLinkShare(linkShare);
        movix.setLastPosition(lastPosition);
        movix.setFavorite(favorite);
        movix.setOrder(order);
        movix.setRecent(recent);
        return movix;
    }

    /**
     * The stored movies that match any of the filters, sorted by sortField, at most limit of them.
     */
    public static List<Movix> getMovixWithLimit(List<RealmFieldNameAndValue> filters, Sort sort, String sortField, int limit) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<MovixSearchRealm> results = RealmDAO.whereAny(realm.where(MovixSearchRealm.class), filters)
                .sort(sortField, sort)
                .findAll();
        List<Movix> movies = new ArrayList<>();
        // Copies at most limit rows from the top of the sorted results, so a limit of 0 or less
        // gives an empty list.
        for (int i = 0; i < results.size() && i < limit; i++) {
            movies.add(results.get(i).getMovix());
        }
        // Closed only after every needed row is copied, because managed results and their objects
        // can't be read once the Realm is closed.
        realm.close();
        return movies;
    }

    /**
     * Up to limit movies picked at random among those that match any of the query's filters,
     * listed in the query's sort order.
     */
    public static List<Movix> getRandomMovix(QueryMovix query, int limit) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<MovixSearchRealm> results = RealmDAO.whereAny(realm.where(MovixSearchRealm.class), query.getRealmFieldNameAndValues())
                .sort(query.getSortKey(), query.getSort())
                .findAll();
        // Shuffles row positions rather than rows, takes the first limit and sorts them back.
        // Example: 5 matches and limit 3 might shuffle to [4, 0, 2, 1, 3], keep [4, 0, 2] and sort
        // to [0, 2, 4], so the chosen movies keep the query's order. No matches give an empty
        // list.
        List<Integer> picked = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            picked.add(i);
        }
        Collections.shuffle(picked);
        picked = picked.subList(0, Math.min(limit, picked.size()));
        Collections.sort(picked);
        List<Movix> movies = new ArrayList<>();
        for (int i : picked) {
            movies.add(results.get(i).getMovix());
        }
        realm.close();
        return movies;
    }
}
