/*
 * Keeps the most recent push notification's title and description, along with a deduplicated list
 * of its movies. The list is ordered newest first and capped at 20 entries. addMovies is the only
 * path that grows the list; it uses removeExisting to drop earlier entries with the same id.
 */
package com.fb.m.dao.model;

import com.fb.m.network.model.Movix;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Log result push notification
 */
public class PushResult extends BaseGson {

    @SerializedName("titleMovies")
    private String titleMovies = null;

    @SerializedName("descMovies")
    private String descMovies = null;

    /**
     * Can be null after parsing JSON that holds an explicit null, which is why addMovies and
     * getMovies recreate it.
     */
    @SerializedName("movix")
    private LinkedList<Movix> movies = new LinkedList<>();


    /**
     * Matches are collected first and removed afterwards, because removing from the list inside
     * its for-each loop would throw ConcurrentModificationException.
     */
    private void removeExisting(Movix movix) {
        ArrayList<Movix> temp = new ArrayList<>();
        for (Movix movixIn: movies) {
            if (movixIn.getId().equals(movix.getId())) {
                temp.add(movixIn);
            }
        }
        for (Movix movixRemove: temp) {
            movies.remove(movixRemove);
        }
    }

    public void addMovies(List<Movix> newMovix) {
        if (movies == null) {
            movies = new LinkedList<>();
        }
        // Guava's reversed view combined with addFirst keeps the incoming order at the front. With
        // existing [C] and input [A,B]: B is added to give [B,C], then A gives [A,B,C].
        newMovix = Lists.reverse(newMovix);
        for (Movix movix: newMovix) {
            removeExisting(movix);
            // Runs after the duplicate is removed, so a re-sent movie does not push out an
            // unrelated one; the oldest entry is dropped to stay at 20.
            if (movies.size() >= 20) {
                this.movies.removeLast();
            }
            this.movies.addFirst(movix);
        }
    }

    public String getDescMovies() {
        return descMovies;
    }

    public LinkedList<Movix> getMovies() {
        if (movies == null) {
            movies = new LinkedList<>();
        }
        return movies;
    }

    public String getTitleMovies() {
        return titleMovies;
    }

    public void setDescMovies(String descMovies) {
        this.descMovies = descMovies;
    }

    public void setMovies(LinkedList<Movix> movies) {
        this.movies = movies;
    }

    public void setTitleMovies(String titleMovies) {
        this.titleMovies = titleMovies;
    }
}
