package com.uwetrottmann.tmdb2.services;

import com.uwetrottmann.tmdb2.entities.AppendToResponse;
import com.uwetrottmann.tmdb2.entities.Movie;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The maker's copy of tmdb-java's movies service (the app builds its own tmdb2 module): the
 * detail screens look a movie up by its IMDb id, which TMDB's movie path also accepts.
 */
public interface MoviesService {

    @GET("movie/{movie_id}")
    Call<Movie> summary(@Path("movie_id") String movieId, @Query("language") String language,
            @Query("append_to_response") AppendToResponse appendToResponse);
}
