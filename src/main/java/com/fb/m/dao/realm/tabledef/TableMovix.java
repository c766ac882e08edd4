/*
 * Holds the MovixSearchRealm table name and its field names as constants, so queries, the
 * migration and the serializer in DBGenerator use the same strings. DBGenerator leaves out
 * favorite, order and recent when it re-serializes downloaded movies. imdb is the field the
 * migration adds at version 5.
 */
package com.fb.m.dao.realm.tabledef;

public interface TableMovix {
    String TABLE_NAME = "MovixSearchRealm";

    String Field_Name_id = "id";
    String Field_Name_title = "title";
    String Field_Name_year = "year";
    String Field_Name_genres = "genres";
    String Field_Name_quality = "quality";
    String Field_Name_country = "country";
    String Field_Name_runtime = "runtime";
    String Field_Name_rated = "rated";
    String Field_Name_rating = "rating";
    String Field_Name_views = "views";
    String Field_Name_votes = "votes";
    String Field_Name_content = "content";
    String Field_Name_posterImages = "posterImages";
    String Field_Name_featuredImages = "featuredImages";
    String Field_Name_dateCreated = "dateCreated";
    String Field_Name_dateModified = "dateModified";
    String Field_Name_imdb = "imdb";

    String Field_Name_lastPosition = "lastPosition";

    String Field_Name_favorite = "favorite";
    String Field_Name_order = "order";

    String Field_Name_recent = "recent";
}
