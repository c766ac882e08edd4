/*
 * Static helpers that turn user actions in the anime screens into navigation. Clicks on a genre,
 * season, type, studio, status or keyword each build a TvSeriesFilter on that one value with a
 * localized title, then go through moreMovies, which opens MoreAnimeActivity and logs an Answers
 * event. Other helpers open the search, favorite and recent-watch screens and build a playable
 * VideoItem for an episode. They also start playback after ActivityHelper's pre-play check and
 * show the episode-list dialog. After the splash screen, startMain either opens MainAnimeActivity
 * or shows a maintenance toast and closes.
 */
package com.fb.a.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.workchat.R;
import com.fb.a.network.model.TvSeriesDetail;
import com.fb.a.network.model.TvSeriesEpisode;
import com.fb.a.network.model.TvSeriesEpisodeGroup;
import com.fb.a.network.model.TvSeriesFilter;
import com.fb.a.network.model.TvSeriesGroupDetail;
import com.fb.a.network.model.TvSeriesPlayer;
import com.fb.a.ui.fragments.ListEpisodeDialogFragment;
import com.fb.m.base.BasePlayerActivity;
import com.fb.m.base.BasePlayerFragment;
import com.fb.m.network.model.App;
import com.fb.m.network.model.Config;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.activities.SplashScreenActivity;

import core.sdk.ad.view.AdBannerView;

import java.util.Arrays;

import javax.annotation.Nonnull;

import kmobile.exoplayerview.activity.ExoVideoViewActivity;
import kmobile.exoplayerview.model.VideoItem;

import org.apache.commons.lang3.StringUtils;

public class ActivityHelperAnime {

    /**
     * Plays only when ActivityHelper.checkRightBeforePlayMovies approves for this fragment and
     * banner; otherwise nothing runs and nothing is logged. The fragment's activity is cast to
     * BasePlayerActivity, so the fragment must be hosted by one. After launching the player, it
     * requests an interstitial, scrolls the fragment to the top and logs the series title.
     */
    public static void watchWithExoPlayer(@Nonnull BasePlayerFragment fragment, @NonNull TvSeriesDetail detail, @Nonnull VideoItem videoItem, @Nonnull AdBannerView adBannerView) {
        if (ActivityHelper.checkRightBeforePlayMovies(fragment, adBannerView)) {
            BasePlayerActivity activity = (BasePlayerActivity) fragment.getActivity();
            ExoVideoViewActivity.play(activity, videoItem);
            activity.showInterstitial(0);

            fragment.scrollToTop();
            Answers.getInstance().logCustom(new CustomEvent("Watch Movies").putCustomAttribute("Title", detail.getTitle()));
        }
    }

    public static VideoItem checkNativePlayer(TvSeriesPlayer player, TvSeriesDetail detail, TvSeriesEpisode episode) {
        // The default title tags the episode label, e.g. "Title [ep:12]". When the detail holds
        // exactly one video, the "ep:" prefix is dropped, giving "Title [12]".
        String title = String.format("%s [ep:%s]", detail.getTitle(), episode.getLabel());
        if (detail.getVideos() != null && detail.getVideos() != null && detail.getVideos().getCountVideo() == 1)
            title = String.format("%s [%s]", detail.getTitle(), episode.getLabel());
        // The resume position for this episode comes from the detail. ActivityHelper then builds
        // the VideoItem from the player's sources and subtitles, the title and the share link.
        int position = detail.getLastPosition(episode);
        return ActivityHelper.checkNativePlayer(player.getPlayers(), player.getSubtitles(), title, detail.getLinkShare(), position);
    }

    public static void clickOnEpisodeGroup(@NonNull FragmentManager fragmentManager, @NonNull TvSeriesDetail tvSeriesDetail, @NonNull TvSeriesEpisodeGroup episodeGroup) {
        // The dialog is shown with the fragment class's simple name as its tag.
        ListEpisodeDialogFragment.newInstance(tvSeriesDetail, episodeGroup)
                .show(fragmentManager, ListEpisodeDialogFragment.class.getSimpleName());
    }

    public static void clickOnGenre(Context context, String query) {
        // Each click helper wraps the query in a one-element list, so the filter holds exactly
        // that value. The screen title is the localized label plus " : " plus the query, e.g.
        // "Genre : Action".
        TvSeriesFilter tvSeriesFilter = new TvSeriesFilter();
        tvSeriesFilter.setGenres(Arrays.asList(query));
        moreMovies(context, new TvSeriesGroupDetail(context.getString(R.string.genre) + " : " + query, tvSeriesFilter));
    }

    public static void clickOnSeason(Context context, String query) {
        TvSeriesFilter tvSeriesFilter = new TvSeriesFilter();
        tvSeriesFilter.setSeasons(Arrays.asList(query));
        moreMovies(context, new TvSeriesGroupDetail(context.getString(R.string.season) + " : " + query, tvSeriesFilter));
    }

    public static void clickOnType(Context context, String query) {
        TvSeriesFilter tvSeriesFilter = new TvSeriesFilter();
        tvSeriesFilter.setTypes(Arrays.asList(query));
        // Unlike the other filter titles, the "type" label is read from the SDK's resources rather
        // than the app's.
        moreMovies(context, new TvSeriesGroupDetail(context.getString(core.sdk.R.string.type) + " : " + query, tvSeriesFilter));
    }

    public static void clickOnStudio(Context context, String query) {
        TvSeriesFilter tvSeriesFilter = new TvSeriesFilter();
        tvSeriesFilter.setStudios(Arrays.asList(query));
        moreMovies(context, new TvSeriesGroupDetail(context.getString(R.string.studios) + " : " + query, tvSeriesFilter));
    }

    public static void clickOnStatus(Context context, String query) {
        TvSeriesFilter tvSeriesFilter = new TvSeriesFilter();
        tvSeriesFilter.setStatus(Arrays.asList(query));
        moreMovies(context, new TvSeriesGroupDetail(context.getString(R.string.status) + " : " + query, tvSeriesFilter));
    }

    public static void clickOnKeyword(Context context, String query) {
        TvSeriesFilter tvSeriesFilter = new TvSeriesFilter();
        // The keyword is set as a plain string rather than a list. StringUtils.capitalize
        // upper-cases only the first letter of the title's query, so "action movie" becomes
        // "Action movie".
        tvSeriesFilter.setKeyword(query);
        String title = context.getString(R.string.keyword) + " : " + StringUtils.capitalize(query);
        moreMovies(context, new TvSeriesGroupDetail(title, tvSeriesFilter));
    }

    public static void moreMovies(@NonNull Context context, @NonNull TvSeriesGroupDetail tvSeriesGroupDetail) {
        MoreAnimeActivity.start(context, tvSeriesGroupDetail);
        // The event records the simple class name of the calling context, which identifies the
        // screen that asked for the list.
        Answers.getInstance().logCustom(new CustomEvent("More Movies").putCustomAttribute("Screen", context.getClass().getSimpleName()));
    }

    public static void openSearchAnimeActivity(@NonNull Context context) {
        SearchAnimeActivity.start(context);
        Answers.getInstance().logCustom(new CustomEvent("Open Anime Activity"));
    }

    public static void openMyFavorite(@NonNull Context context) {
        FavoriteAnimeActivity.start(context);
        Answers.getInstance().logCustom(new CustomEvent("Open favorite"));
    }

    public static void openRecentWatch(@NonNull Context context) {
        RecentWatchAnimeActivity.start(context);
        Answers.getInstance().logCustom(new CustomEvent("Open recent watch"));
    }

    public static void openNotification(@NonNull Context context) {
        ActivityHelper.openNotification(context);
    }

    public static void startMain(SplashScreenActivity splashScreenActivity) {
        App app = Config.getInstance().getApp();
        // The home screen opens only when the app config is loaded and isGoogleReview() is false;
        // a null app also takes the maintenance branch.
        if (app != null && !app.isGoogleReview()) {
            Intent intent = new Intent(splashScreenActivity, MainAnimeActivity.class);
            if (splashScreenActivity.getIntent() != null && splashScreenActivity.getIntent().getExtras() != null) {
                // Copies the splash intent's extras, so values MainAnimeActivity reads later reach
                // it unchanged: EXTRA_GO_TO_PAGE, EXTRA_DEEPLINK and InformationBanner.
                intent.putExtras(splashScreenActivity.getIntent().getExtras());
            }
            // NEW_TASK together with CLEAR_TASK clears the existing task, so pressing back from
            // home does not return to the splash screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            splashScreenActivity.startActivity(intent);
        } else {
            // Shows the SDK's maintenance message and finishes the splash screen without starting
            // any other screen.
            Toast.makeText(splashScreenActivity, core.sdk.R.string.maintenanceDescription, Toast.LENGTH_LONG).show();
            splashScreenActivity.finish();
        }
    }
}
