/*
 * Drives the detail screen for one title. setupUI binds the views from the movix it already holds
 * and then calls loadDetail; DetailObserver swaps in the server copy and triggers loadTMDB, whose
 * result fills trailers, media and the backdrop pager and, through movieTmdb, the poster and
 * backdrop previews. Play taps go through play and a TaskPlay request, download clicks through a
 * storage-permission step into downloadMovie, and favorite and watch-position changes are sent
 * with FavoriteObserver and HistoryObserver. Events from dialogs and players arrive on the main
 * thread through the @Subscribe methods, and the three ad views follow the fragment's pause,
 * resume and destroy.
 */
package com.fb.m.ui.fragments;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentDetailV9Binding;
import com.fb.ads.banner.DropPlayUtil;
import com.fb.ads.model.ContentPlayer;
import com.fb.ads.model.FilePlayer;
import com.fb.ads.model.Subtitle;
import com.fb.ads.model.WebPlayer;
import com.fb.cine.model.CinemaxDetail;
import com.fb.cine.model.CinemaxPlayer;
import com.fb.cine.model.CinemaxSubtitle;
import com.fb.cine.query.QueryCinemax;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.base.BasePlayerFragment;
import com.fb.m.constant.SearchType;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.eventbus.BackdropClickedEventBus;
import com.fb.m.eventbus.CheckPlayerEventBus;
import com.fb.m.eventbus.ClickedDownloadEventBus;
import com.fb.m.eventbus.MovieHistoryEventBus;
import com.fb.m.eventbus.NativePlayerEventBus;
import com.fb.m.eventbus.ReportMovixSubmitEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.network.request.RequestDetail;
import com.fb.m.network.request.RequestMovieAddFavorite;
import com.fb.m.network.request.RequestMovieAddHistory;
import com.fb.m.network.task.TaskDetailV6;
import com.fb.m.network.task.TaskMovieAddFavorite;
import com.fb.m.network.task.TaskMovieAddHistory;
import com.fb.m.network.task.TaskPlay;
import com.fb.m.services.DownloadService;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.activities.PreviewImageActivity;
import com.fb.m.ui.dialog.DialogAskProvideStorage;
import com.fb.m.ui.dialog.DialogSelectPlayer;
import com.fb.m.ui.dialog.DialogShowRationaleStorage;
import com.fb.m.ui.dialog.DialogWarningDataCost;
import com.fb.m.ui.views.MovixDetailActionButtonsV5View;
import com.fb.m.ui.views.MovixDetailViewV9;
import com.fb.m.utils.DownloadMovixUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.kelin.translucentbar.library.TranslucentBarManager;
import com.uwetrottmann.tmdb2.Tmdb;
import com.uwetrottmann.tmdb2.entities.AppendToResponse;
import com.uwetrottmann.tmdb2.entities.Image;
import com.uwetrottmann.tmdb2.entities.Movie;

import core.logger.Log;
import core.sdk.base.MyApplication;
import core.sdk.base.dialog.BaseMaterialDialogBuilder;
import core.sdk.eventbus.ClickedAdEventBus;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.realm.RealmDAO;
import core.sdk.ui.adapter.PagerAdapter;
import core.sdk.utils.ApplicationUtil;
import core.sdk.utils.FrescoUtil;
import core.sdk.utils.InternetUtil;

import de.mateware.snacky.Snacky;

import es.dmoral.toasty.Toasty;

import io.alterac.blurkit.BlurKit;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import kmobile.exoplayerview.eventbus.PlayerLastPositionEventBus;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Detail screen for one Movix. The storage-permission methods are reached through
 * DetailV9StoragePermission. movix comes from the arguments in onCreate, is topped up
 * from Realm, and is then replaced by DetailObserver with the server copy.
 */
@RuntimePermissions
public class DetailV9Fragment extends BasePlayerFragment<FragmentDetailV9Binding> implements SearchType {
    /**
     * Four seconds after a download starts, the handler runs runnableSnackBarDownloading to hide
     * the otherwise indefinite downloading snackbar.
     */
    private static final int DELAY_DISMISS_SNACKBAR_DOWNLOADING = 4000;//ms
    /**
     * Only ever holds runnableSnackBarDownloading; its pending run is cancelled before each
     * re-post and again in onDestroy.
     */
    private Handler handler = new Handler();
    private Runnable runnableSnackBarDownloading;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why showActionBar checks it.
     */
    private Menu menu;

    /**
     * Created in setupUI; every other use checks for null or, in showDialogSelectPlayer, catches
     * the failure.
     */
    private DialogSelectPlayer dialogSelectPlayer = null;
    /**
     * Package-private so DetailObserver and FavoriteObserver can read and replace it; the
     * listeners from updateUI read the field at click time, so they follow any replacement.
     */
    Movix movix = null;
    /**
     * Set only by a successful TMDB response; while null, the pager shows just the featured image
     * and the poster and backdrop previews do nothing.
     */
    private Movie movieTmdb = null;
    /**
     * Built in setupUI with LENGTH_INDEFINITE, so within this class it is hidden by the delayed
     * runnable.
     */
    private Snackbar snackbar = null;
    private PagerAdapter adapter = null;

    protected int layoutId() {
        return R.layout.fragment_detail_v9;
    }

    public DetailV9Fragment() {
        // The lambda reads the snackbar field when it runs, not when it is built, so it sees the
        // snackbar created later in setupUI and does nothing if that never happened.
        runnableSnackBarDownloading = () -> {
            if (snackbar != null) {
                snackbar.dismiss();
            }
        };
    }

    /**
     * Dismisses the inherited progress dialog only if it exists and is showing, so it can be
     * called after the dialog was already closed.
     */
    void dismissProgressDialog() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }

    private void loadDetail() {
        // The request is built from whatever movix holds at call time, so a refresh after
        // DetailObserver has run starts from the server copy.
        final TaskDetailV6 task = new TaskDetailV6(new RequestDetail(movix));
        // Adding the subscription to the composite disposable lets the refresh listener in setupUI
        // clear a still-running request before starting a new one.
        getCompositeDisposable().add(task.start(new DetailObserver(this, task)));
    }

    void loadTMDB() {
        String themovieDBKey = Config.getInstance().getApp().getTmdbKey();
        // With no TMDB key in the config or no movix id, TMDB is skipped and the pager gets only
        // the featured image.
        if (StringUtils.isEmpty(themovieDBKey) || StringUtils.isEmpty(movix.getId())) {
            showBackdrop();
        } else {
            String imdb = movix.getImdb();
            // The TMDB lookup is keyed by the IMDb id and asks for English text plus the default
            // extra sections for a movie.
            new Tmdb(themovieDBKey).moviesService().summary(imdb,
                    "en",
                    AppendToResponse.getDefaultMovie()
            ).enqueue(new Callback<Movie>() {
                @Override
                public void onResponse(Call<Movie> call, retrofit2.Response<Movie> response) {
                    Log.i(response);
                    // isAlive keeps the callback away from mBinding once the fragment is gone;
                    // showBackdrop then runs after a successful or an unsuccessful HTTP reply
                    // alike, so the featured image still appears when TMDB has no match.
                    if (isAlive) {
                        if (response.isSuccessful()) {
                            Movie movie = response.body();

                            // Stored before showBackdrop runs so that the TMDB backdrops become
                            // extra pages.
                            movieTmdb = movie;
                            mBinding.trailer.addMoreTrailer(movie);

                            mBinding.media.setupUI(DetailV9Fragment.this, movix, movie);

                        }
                        showBackdrop();
                    }
                }

                @Override
                public void onFailure(Call<Movie> call, Throwable t) {
                    Log.e(t);
                    // A network failure still builds the pager, with only the featured image
                    // unless an earlier response already set movieTmdb.
                    showBackdrop();
                }
            });
        }
    }

    /**
     * The movix is stored under EXTRA_Movix, the key onCreate reads back and FavoriteObserver
     * rewrites after a favorite change.
     */
    public static DetailV9Fragment newInstance(@Nonnull Movix movix) {
        DetailV9Fragment fragment = new DetailV9Fragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_Movix", movix);
        args.putString("PAGE_NAME", "Main Fragment");
        fragment.setArguments(args);
        return fragment;
    }

    private void showActionBar(boolean show) {
        if (menu != null) {
            menu.findItem(R.id.menuShare).setVisible(show);
        }
    }

    private void showBackdrop() {
        try {
            List<Fragment> fragments = new ArrayList<>();
            Image imageItem = new Image();
            // The first page uses only the file name of the featured image with a leading slash;
            // for example a/b/abc.jpg becomes /abc.jpg.
            imageItem.file_path = "/" + FilenameUtils.getName(movix.getFeaturedImages());
            fragments.add(BackdropFragment.newInstance(imageItem));
            // TMDB backdrops are added only when a stored TMDB response has at least one; each
            // becomes one more page after the featured one.
            if (movieTmdb != null && movieTmdb.images != null && movieTmdb.images.backdrops != null && movieTmdb.images.backdrops.size() > 0) {
                for (Image backdrop : movieTmdb.images.backdrops) {
                    fragments.add(BackdropFragment.newInstance(backdrop));
                    if(fragments.size() == 0){
                        break;
                    }
                }
                // Putting the featured image at the head of the TMDB backdrop list makes the list
                // that onBackdropClickedEventBus opens in PreviewImageActivity start with the same
                // image as the pager.
                movieTmdb.images.backdrops.add(0, imageItem);
            }
            // A new adapter is set on every call; with a single page the dot indicator is left
            // unattached.
            adapter = new PagerAdapter(getContext(), getChildFragmentManager(), fragments, null);
            mBinding.viewPager.setAdapter(adapter);
            if (fragments.size() > 1) {
                mBinding.dotIndicator.setViewPager(mBinding.viewPager);
            }
        } catch (IllegalStateException e) {
            // getChildFragmentManager throws IllegalStateException when the fragment is no longer
            // attached, which a late TMDB callback can meet; the pager is then skipped and the
            // error only logged.
            Log.e(e);
        }
    }

    private void showDialogSelectPlayer(final ContentPlayer contentPlayer) {
        Log.i("Show dialog to select a player");
        try {
            // Any failure here, including dialogSelectPlayer still being null before setupUI, is
            // logged instead of thrown.
            dialogSelectPlayer.show(contentPlayer, movix);
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    private void showMessageMaintenance(ContentPlayer contentPlayer) {
        // Without a message title nothing is shown at all, so a player check that found no source
        // then gives the user no feedback.
        if (!TextUtils.isEmpty(contentPlayer.getMsgTitle())) {
            BaseMaterialDialogBuilder.newInstance(getContext())
                    .titleColorRes(core.sdk.R.color.textViewColor)
                    .contentColorRes(R.color.textViewHeaderColor)
                    .title(contentPlayer.getMsgTitle())
                    .content(contentPlayer.getMsgContent())
                    .iconRes(R.mipmap.ic_launcher_round)
                    .positiveText(core.sdk.R.string.gotIt)
                    .show();
        }
    }

    void updateUI() {
        // Called from setupUI with the first movix and again by DetailObserver with the server
        // copy, so on a normal load the detail view and action buttons are bound twice.
        mBinding.detail.setupUI(movix, new MovixDetailViewV9.ViewEvent() {
            @Override
            public void onClickPlay() {
                play(movix);
            }

            @Override
            public void onClickCardPoster() {
                // The poster preview opens only after TMDB returned at least one poster; before
                // that a tap does nothing.
                if (movieTmdb != null && movieTmdb.images != null && movieTmdb.images.posters != null && movieTmdb.images.posters.size() > 0) {
                    PreviewImageActivity.start(getContext(), movix, movieTmdb.images.posters, "POSTER");
                }
            }
        });
        mBinding.actionButtons.setupUI(this, movix, mBinding.adBannerViewBottom);
    }

    public void checkAddOrDeleteFavorite(MovixDetailActionButtonsV5View.Callback callback) {
        if (ApplicationUtil.isOnline()) {
            dialogProgress.show();
            // The request carries the inverse of the current flag; the local flag is flipped only
            // later, in FavoriteObserver, after the server confirms.
            final TaskMovieAddFavorite task = new TaskMovieAddFavorite(new RequestMovieAddFavorite(movix.getId(), !movix.isFavorite()));
            // The progress dialog shown above is dismissed by FavoriteObserver on either outcome
            // while the fragment is alive.
            getCompositeDisposable().add(task.start(new FavoriteObserver(this, task, callback)));
        } else {
            InternetUtil.showNoInternet(getContext());
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void downloadMovie(FilePlayer filePlayer) {
        Log.i("LOG >> downloadMovie " + filePlayer);
        if (ApplicationUtil.isOnline(getContext())) {
            // An already-downloaded file is reported on the select-player dialog when it is open,
            // otherwise on the activity, and logged as an analytics event; no new download starts.
            if (DropPlayUtil.isAlreadyDownloaded(filePlayer)) {
                if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
                    DownloadMovixUtil.showSnackbarMsg(dialogSelectPlayer.getBinding().getRoot(), R.string.already_downloaded);
                } else {
                    DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.already_downloaded);
                }
                Answers.getInstance().logCustom(new CustomEvent("Downloading")
                        .putCustomAttribute("Video already download " + filePlayer.getLabelResolution(), filePlayer.getLabelResolution()));
            } else if (DropPlayUtil.isSpaceAvailable(filePlayer)) {
                // The follow-up UI runs only when DownloadService.start reports true.
                if (DownloadService.start(getContext(), filePlayer)) {
                    if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
                        dialogSelectPlayer.dismiss();
                    }
                    // Removing before posting restarts the countdown, so a second download started
                    // within four seconds keeps the snackbar up for the full delay instead of
                    // being cut short by the first post.
                    handler.removeCallbacks(runnableSnackBarDownloading);
                    handler.postDelayed(runnableSnackBarDownloading, DELAY_DISMISS_SNACKBAR_DOWNLOADING);
                    if (snackbar != null) {
                        snackbar.show();
                    }
                }
            } else {
                // When space is short and the select-player dialog is not showing, nothing is
                // displayed.
                if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
                    // This local snackbar shadows the field and serves only the space warning.
                    Snackbar snackbar = Snacky.builder()
                            .setView(dialogSelectPlayer.getBinding().getRoot())
                            .info()
                            .setText(R.string.not_enough_space)
                            .setDuration(Snackbar.LENGTH_LONG);
                    // The Check action is added only when some activity can handle the internal
                    // storage settings intent.
                    if (ApplicationUtil.checkIntentHandleByActivity(getContext(), Settings.ACTION_INTERNAL_STORAGE_SETTINGS)) {
                        snackbar.setAction(core.sdk.R.string.check, view -> ApplicationUtil.openInternalStorageSetting(getContext()));
                    }
                    snackbar.show();

                    Answers.getInstance().logCustom(new CustomEvent("Downloading")
                            .putCustomAttribute("Storage is not enough", filePlayer.getLabelResolution()));
                }
            }
        } else {
            InternetUtil.showNoInternet(getContext());
        }
    }

    @Override
    protected void initToolbar() {
        getBaseFragmentActivity().setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getBaseFragmentActivity().getSupportActionBar();
        // The title is read once, from movix as it is now; the listener below keeps this Spanned
        // even after DetailObserver replaces movix.
        Spanned title = movix.getTitleWithYearInHtml();

        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setTitle(title);

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean titleFull = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // -1 marks the range as not yet known; it is read on the first callback, after
                // layout, and the share item starts hidden.
                if (scrollRange == -1) {
                    showActionBar(false);
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed, so the sum is how far the bar is from collapsing; with a range of 500
                // px, an offset of -400 gives 100 and shows the title and share item, while -300
                // gives 200 and hides them.
                if (scrollRange + verticalOffset <= 130) {
                    showActionBar(true);
                    mBinding.collapsingToolbarLayout.setTitle(title);
                    titleFull = true;
                } else {
                    // titleFull makes the hide step run once per transition instead of on every
                    // offset change.
                    if (titleFull) {
                        showActionBar(false);
                        mBinding.collapsingToolbarLayout.setTitle(" ");
                        titleFull = false;
                    }
                }
            }
        });
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(getContext(), mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
        AdPlaceBilling.loadNativeAdMedium(getContext(), mBinding.adBannerViewNative1, Config.getAdPlacesInstance());
        AdPlaceBilling.loadNativeAdLarge(getContext(), mBinding.adBannerViewNative2, Config.getAdPlacesInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackdropClickedEventBus(BackdropClickedEventBus backdropClickedEventBus) {
        Log.i("LOG >> EvenBus : " + backdropClickedEventBus);
        if (movieTmdb != null && movieTmdb.images != null && movieTmdb.images.backdrops != null && movieTmdb.images.backdrops.size() > 0) {
            PreviewImageActivity.start(getContext(), movix, movieTmdb.images.backdrops, "BACKDROP");
        }
    }

    public void onCheckPlayerEventBus(final CheckPlayerEventBus checkPlayerEventBus) {
        // Only a SUCCESS status is handled; ERROR and any other status are ignored.
        switch (checkPlayerEventBus.getStatus()) {
            case SUCCESS:
                ContentPlayer contentPlayer = checkPlayerEventBus.getPlay().checkAPI();
                if (contentPlayer != null) {
                    List<FilePlayer> filePlayers = contentPlayer.getPlayers();
                    List<WebPlayer> webPlayers = contentPlayer.getWebPlayers();
                    // Direct file or web players open the select-player dialog at once; the
                    // Cinemax id is tried only when both lists are null or empty.
                    if ((filePlayers != null && filePlayers.size() > 0)
                            || (webPlayers != null && webPlayers.size() > 0)) {
                        showDialogSelectPlayer(contentPlayer);
                    } else { // load player from cinemax

                        if (!TextUtils.isEmpty(contentPlayer.getCinemaxId())) {
                            Log.i("query Cinemax Object : " + contentPlayer.getCinemaxId());
                            QueryCinemax.queryDetail(contentPlayer.getCinemaxId(), contentPlayer.getDriveApiKey(), new QueryCinemax.Callback() {
                                @Override
                                public void inProgress() {
                                    // The progress dialog is made non-cancelable during the query
                                    // and switched back before it is dismissed, so later uses of
                                    // the shared dialog stay cancelable.
                                    dialogProgress.setCancelable(false);
                                    dialogProgress.show();
                                }

                                @Override
                                public void onResponse(CinemaxDetail detail) {
                                    Log.i(detail);
                                    // Results arriving after the activity is gone or destroyed are
                                    // dropped.
                                    if (getActivity() != null && !getActivity().isDestroyed()) {
                                        dialogProgress.setCancelable(true);
                                        dismissProgressDialog();
                                        if (detail == null) {
                                            showMessageMaintenance(contentPlayer);
                                        } else {
                                            // Any file players from the check are discarded and
                                            // replaced by the converted Cinemax players.
                                            contentPlayer.setPlayers(null);
                                            for (CinemaxPlayer cinemaxPlayer : detail.getPlayers()) {
                                                // indexOf returns the first equal element, so two
                                                // equal Cinemax players would both get the first
                                                // one's index; distinct players get their list
                                                // positions 0, 1, 2 and so on.
                                                int index = detail.getPlayers().indexOf(cinemaxPlayer);
                                                FilePlayer player = cinemaxPlayer.getFilePlayer(contentPlayer.getMovixId(), contentPlayer.getDriveApiKey(), index);
                                                contentPlayer.addFilePlayer(player);
                                            }
                                            // Cinemax subtitles are merged only when the check
                                            // returned none, and conversions that yield null are
                                            // skipped.
                                            if (contentPlayer.getSubtitles() == null || contentPlayer.getSubtitles().size() == 0) {
                                                if (detail.getSubtitles() != null && detail.getSubtitles().size() > 0) {
                                                    for (CinemaxSubtitle cinemaxSubtitle : detail.getSubtitles()) {
                                                        Subtitle subtitle = cinemaxSubtitle.getSubtitle();
                                                        if (subtitle != null) {
                                                            contentPlayer.addSubtitle(subtitle);
                                                        }
                                                    }
                                                }
                                            }
                                            // Web players are not considered on this path; the
                                            // dialog opens only if at least one file player was
                                            // produced.
                                            if (contentPlayer.getPlayers() != null && contentPlayer.getPlayers().size() > 0) {
                                                showDialogSelectPlayer(contentPlayer);
                                            } else {
                                                showMessageMaintenance(contentPlayer);
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            showMessageMaintenance(contentPlayer);
                        }
                    }
                }
                break;
            case ERROR:
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedAdEventBus(ClickedAdEventBus clickedAdEventBus) {
        Log.i("LOG >> EvenBus : " + clickedAdEventBus);
        // Closes the inherited click-ad dialog when an ad click is reported.
        if (dialogClickAd != null && dialogClickAd.isShowing()) {
            dialogClickAd.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedDownloadEventBus(ClickedDownloadEventBus clickedDownloadEventBus) {
        Log.i(clickedDownloadEventBus);

        FilePlayer filePlayer = clickedDownloadEventBus.getFilePlayer();

        // From Android 10 (Q) on, the download goes ahead without a runtime storage request; below
        // it, DetailV9StoragePermission asks for read and write storage and reaches downloadMovie
        // only when granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {//skip check permission in android Q
            DetailV9StoragePermission.requestDownload(this, filePlayer);
        } else {
            downloadMovie(filePlayer);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which holds when the fragment comes from
        // newInstance.
        movix = (Movix) getArguments().getSerializable("EXTRA_Movix");
        try {
            // update movie detail by movie saved in realm
            RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
            // Only the six fields below are copied from the Realm record, and only when a record
            // with this id exists; all other fields keep the argument values.
            MovixSearchRealm movixSearchRealm = realmDAO.findById(movix.getId());
            if (movixSearchRealm != null) {
                movix.setCountry(movixSearchRealm.getCountry());
                movix.setRuntime(movixSearchRealm.getRuntime());
                movix.setVotes(movixSearchRealm.getVotes());
                movix.setRating(movixSearchRealm.getRating());
                movix.setGenres(movixSearchRealm.getGenres());
                movix.setContent(movixSearchRealm.getContent());
            }
            realmDAO.close();
            setHasOptionsMenu(true);
        } catch (Throwable e) {
            // Any Realm failure is only logged, and the screen continues with the argument copy.
            Log.e(e);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_detail, menu);
        this.menu = menu;
        // Hidden right after inflation; the initToolbar listener then controls its visibility.
        showActionBar(false);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the pending dismiss keeps the runnable from running for this fragment after
        // it is destroyed.
        handler.removeCallbacks(runnableSnackBarDownloading);
        // The ad views and the select-player dialog get their destroy calls here, matching the
        // pause and resume forwarding below.
        mBinding.adBannerViewBottom.onDestroy();
        mBinding.adBannerViewNative1.onDestroy();
        mBinding.adBannerViewNative2.onDestroy();
        if (dialogSelectPlayer != null) {
            dialogSelectPlayer.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativePlayerEventBus(NativePlayerEventBus nativePlayerEventBus) {
        if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
            dialogSelectPlayer.dismiss();
        }
        // The select-player dialog is closed before the native player starts, so it is not left
        // open behind it.
        ActivityHelper.watchWithExoPlayer(this, movix, nativePlayerEventBus.getVideoItem(), mBinding.adBannerViewBottom);
        FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on native player");
        Answers.getInstance().logShare(new ShareEvent().putContentName("Player").putMethod("Click on native player"));
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgainStorage() {
        Log.i("LOG >> onNeverAskAgainStorage");
        // Shown when storage permission was refused with never-ask-again.
        DialogAskProvideStorage.show(getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuShare:
                movix.shareMovix(getContext());
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.adBannerViewBottom.onPause();
        mBinding.adBannerViewNative1.onPause();
        mBinding.adBannerViewNative2.onPause();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDeniedStorage() {
        // A plain denial only logs; no message is shown and no download starts.
        Log.i("LOG >> onPermissionDeniedStorage");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerLastPositionEventBus(final PlayerLastPositionEventBus playerLastPositionEventBus) {
        Log.i("LOG >> EvenBus : " + playerLastPositionEventBus);
        final String movixId = movix.getId();
        // save history
        String position = String.format("%s/%s", playerLastPositionEventBus.getLastPosition(), playerLastPositionEventBus.getTotal());
        // The position is stored as last/total, for example 120000 and 5400000 give
        // "120000/5400000", both on the history object and in its metadata map under the movix id.
        movix.getHistory().setPosition(position);
        movix.getHistory().getMetadata().put(movixId, position);
        // The event carries the updated movix to other subscribers before the server call, so they
        // update even if that call fails.
        EventBus.getDefault().post(new MovieHistoryEventBus(movix));

        final TaskMovieAddHistory task = new TaskMovieAddHistory(new RequestMovieAddHistory(movixId, true, movixId,
                playerLastPositionEventBus.getLastPosition(),
                playerLastPositionEventBus.getTotal()));
        // The same values go to the server; HistoryObserver only logs the reply.
        getCompositeDisposable().add(task.start(new HistoryObserver(this, task)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportMovixSubmitEventBus(ReportMovixSubmitEventBus reportMovixSubmitEventBus) {
        Log.i("LOG >> EvenBus : " + reportMovixSubmitEventBus);
        Toasty.info(getContext(), R.string.msg_after_submitted_report_movix).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // Forwarding the result here is what lets DetailV9StoragePermission call downloadMovie or
        // the denial handlers.
        DetailV9StoragePermission.onRequestPermissionsResult(DetailV9Fragment.this,
                requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.adBannerViewBottom.onResume();
        mBinding.adBannerViewNative1.onResume();
        mBinding.adBannerViewNative2.onResume();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationaleStorage(PermissionRequest request) {
        Log.i("LOG >> onShowRationaleStorage >> " + request);
        // The PermissionRequest is handed to the dialog, which can proceed with or cancel the
        // pending storage request.
        DialogShowRationaleStorage.show(getContext(), request);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TranslucentBarManager manager = new TranslucentBarManager(this);
        manager.transparent(this, view, R.color.colorPrimaryDark);
    }

    public void play(final Movix movix) {
        if (ApplicationUtil.isOnline(getContext())) {
            // The play check runs directly when the settings flag isClickedWatchFirstTime is set
            // or the device is not on mobile data; otherwise DialogWarningDataCost is shown and no
            // request is sent.
            if (MyApplication.getSettingApp().isClickedWatchFirstTime() || !ApplicationUtil.isOnlineMobile(getContext())) {
                // start check link play
                final TaskPlay task = new TaskPlay(movix.getId());
                // The progress dialog is shown before the TaskPlay result reaches PlayObserver.
                dialogProgress.show();
                getCompositeDisposable().add(task.start(new PlayObserver(this, task)));
            } else {
                new DialogWarningDataCost(getContext())
                        .show();
            }
        } else {
            InternetUtil.showNoInternet(getContext());
        }
    }

    @Override
    public void scrollToTop() {
        // scrollTo(0, 0) after fullScroll puts the view at the very top at once.
        mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
        mBinding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void setupUI() {
        Log.i(movix.toPrettyJson());

        // The dialog is created first, before any listener that can open it is attached.
        dialogSelectPlayer = new DialogSelectPlayer(this, movix, mBinding.adBannerViewBottom);

        // snackbar
        snackbar = Snacky.builder()
                .setView(mBinding.getRoot())
                .info()
                .setText(core.sdk.R.string.downloading)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(core.sdk.R.string.view, view -> ActivityHelper.openDownload(getContext()));

        // The blur uses only a poster bitmap already in the image cache; when none is cached, no
        // fetch is made and blurImage is left unchanged.
        Bitmap bitmapBackdrop = FrescoUtil.getBitmapFromCache(movix.getPosterImages());
        if (bitmapBackdrop != null) {
            final int BLUR_GAUSSIAN = 25;
            Bitmap blurredImage = BlurKit.getInstance().blur(bitmapBackdrop, BLUR_GAUSSIAN);
            if (blurredImage != null) {
                mBinding.blurImage.setImageBitmap(blurredImage);
            }
        }
        // updateUI binds the argument or Realm copy of movix now, so the screen is filled before
        // loadDetail's result rebinds it.
        updateUI();

        mBinding.trailer.setupUI(this);

        mBinding.back.setOnClickListener(view -> getActivity().onBackPressed());
        mBinding.play.setOnClickListener(v -> play(movix));
        mBinding.floatActionPlay.setOnClickListener(v -> play(movix));

        if (Config.getInstance().getApp().isGoogleReview()) {
            mBinding.play.setOnClickListener(null);
            mBinding.floatActionPlay.setOnClickListener(null);
        }

        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
        // The pull gesture is disabled here; DetailObserver turns the spinner off on both
        // outcomes.
        mBinding.swipeRefreshLayout.setEnabled(false);
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // clear disposes every request still tracked for this fragment, not only an earlier
            // detail load, before a fresh loadDetail starts.
            getCompositeDisposable().clear();
            loadDetail();
        });

        // default show
        loadDetail();
    }

    @Override
    public void logScreenView() {
    }
}
