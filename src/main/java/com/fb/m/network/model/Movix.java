/*
 * Carries one movie between the network layer, the screens and local storage. Gson fills it from
 * the backend, MovixSearchRealm copies it to and from a Realm row, and doActionFavorite and
 * saveRecentMovix change the user's state and then write the whole movie back through save. The
 * display helpers format the title and votes, load the poster with Fresco and share the movie's
 * link through a chooser.
 */
package com.fb.m.network.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.DimenRes;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.services.MovixFavoriteIntentService;
import com.fb.m.utils.DownloadImageViewUtil;
import com.google.gson.annotations.SerializedName;

import core.sdk.base.MyApplication;
import core.sdk.network.model.BaseGson;
import core.sdk.realm.RealmDAO;
import core.sdk.utils.ConvertValueUtil;
import core.sdk.utils.HtmlUtil;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * A movie. The JSON names are the columns of MovixSearchRealm (TableMovix); favorite, order and
 * recent are the user's own state, kept out of imported data.
 */
@Data
public class Movix extends BaseGson {

    public static final String EXTRA = "EXTRA_Movix";

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * -1 stands for an unknown year; getTitleWithYearInHtml then shows the title alone.
     */
    @SerializedName("year")
    private int year = -1;
    @SerializedName("genres")
    private String genres;
    @SerializedName("quality")
    private String quality;
    @SerializedName("country")
    private String country;
    @SerializedName("runtime")
    private String runtime;
    @SerializedName("rated")
    private String rated;
    @SerializedName("rating")
    private String rating;
    @SerializedName("views")
    private int views;
    @SerializedName("votes")
    private int votes;
    @SerializedName("content")
    private String content;
    @SerializedName("posterImages")
    private String posterImages;
    @SerializedName("featuredImages")
    private String featuredImages;
    @SerializedName("dateCreated")
    private String dateCreated;
    @SerializedName("dateModified")
    private String dateModified;
    @SerializedName("imdb")
    private String imdb;
    @SerializedName("lastPosition")
    private long lastPosition;
    @SerializedName("favorite")
    private boolean favorite;
    @SerializedName("order")
    private long order;
    @SerializedName("recent")
    private long recent;
    @SerializedName("linkShare")
    private String linkShare;
    /**
     * Not copied into MovixSearchRealm, so movies read back from storage carry an empty History.
     */
    @SerializedName("history")
    private History history = new History();

    /**
     * Where the user stopped: position is "last/total" of the movie, metadata the same per item id.
     */
    @Data
    public static class History extends BaseGson {
        @SerializedName("position")
        private String position;
        @SerializedName("metadata")
        private Map<String, String> metadata = new HashMap<>();
    }

    public Spanned getTitleWithYearInHtml() {
        // Example: title "Up" and year 2009 give "Up <small>(2009)</small>", which the HTML helper
        // renders with the year in smaller text.
        return HtmlUtil.getSpanned(year == -1 ? title : String.format("%s <small>(%s)</small>", title, year));
    }

    public String getVotesByFormat() {
        return ConvertValueUtil.convertNumberFormat("###,###,###", votes);
    }

    /**
     * The resume position from the server's history ("last/total"), else the one saved locally.
     */
    public long getLastPositionV5() {
        if (history != null && !TextUtils.isEmpty(history.getPosition())) {
            try {
                // Only the part before the first slash is read: "120000/5400000" gives 120000,
                // while "/5400000" or "abc/10" throw and fall back to lastPosition.
                return Long.parseLong(history.getPosition().split("/")[0]);
            } catch (NumberFormatException e) {
                // falls back to the local position
            }
        }
        return lastPosition;
    }

    public void executeImageViewPosterImages(SimpleDraweeView view, @DimenRes int heightDimen) {
        DownloadImageViewUtil.executeImageViewPosterImages(view, posterImages, heightDimen);
    }

    public DataSource<CloseableReference<CloseableImage>> getPosterImageDataSource() {
        // The returned Fresco DataSource holds decoded image references, so the caller has to
        // close it when done.
        return Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(posterImages)), null);
    }

    public void shareMovix(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + linkShare);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Toggles the favourite, stores it and tells the server.
     */
    public void doActionFavorite() {
        favorite = !favorite;
        // Each toggle, on or off, stamps order with the current time, so favourites can be ordered
        // by when they were last toggled.
        order = System.currentTimeMillis();
        // The local row is written first; the service is then started with only the movie id.
        save();
        MovixFavoriteIntentService.start(MyApplication.mContext, id);
    }

    /**
     * Marks the movie as watched now, for the recently watched list.
     */
    public void saveRecentMovix() {
        // A millisecond timestamp, so a larger value means watched more recently.
        recent = System.currentTimeMillis();
        save();
    }

    private void save() {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        // Every column is copied from this object, so the stored row takes the current value of
        // all fields, not only the one just changed; the row is found by the id primary key.
        dao.saveOrUpdate(new MovixSearchRealm(this));
        dao.close();
    }
}
