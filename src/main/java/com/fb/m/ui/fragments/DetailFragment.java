/*
 * Shows one stored movie record on a detail screen and handles playback, downloading and image
 * previews for it. onCreate loads the record by id from Realm. setupUI then fills the views,
 * builds the player-selection dialog and the downloading snackbar, and schedules the related and
 * suggested lists one second later. Playing starts a TaskPlay whose PlayResultObserver hands the
 * result to onCheckPlayerEventBus, which opens the player dialog, falls back to a Cinemax lookup,
 * or shows a maintenance notice. The trailer view's callback fetches TMDB data, whose images feed
 * the backdrop pager and the image previews.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentDetailBinding;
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
import com.fb.m.constant.ListLayoutManager;
import com.fb.m.constant.SearchType;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.eventbus.BackdropClickedEventBus;
import com.fb.m.eventbus.CheckPlayerEventBus;
import com.fb.m.eventbus.ClickedDownloadEventBus;
import com.fb.m.eventbus.NativePlayerEventBus;
import com.fb.m.eventbus.ReportMovixSubmitEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Detail;
import com.fb.m.network.model.Movix;
import com.fb.m.network.task.TaskPlay;
import com.fb.m.services.DownloadService;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.activities.PreviewImageActivity;
import com.fb.m.ui.dialog.DialogAskProvideStorage;
import com.fb.m.ui.dialog.DialogSelectPlayer;
import com.fb.m.ui.dialog.DialogShowRationaleStorage;
import com.fb.m.ui.dialog.DialogWarningDataCost;
import com.fb.m.ui.views.TrailerView;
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
import retrofit2.Response;

@RuntimePermissions
public class DetailFragment extends BasePlayerFragment<FragmentDetailBinding> implements SearchType {
    /**
     * How long, in milliseconds, the downloading snackbar stays up before
     * runnableSnackbarDownloading dismisses it.
     */
    private static final int DELAY_DISMISS_SNACKBAR_DOWNLOADING = 4000;
    /**
     * Created in setupUI. Code that may run earlier either checks it for null or, in
     * showDialogSelectPlayer, catches the failure.
     */
    private DialogSelectPlayer dialogSelectPlayer = null;
    /**
     * Record loaded in onCreate from Realm and read by almost every method;
     * onPlayerLastPositionEventBus updates it in place before saving it back.
     */
    private Movix movix = null;
    /**
     * TMDB movie details, null until the trailer callback's TMDB request succeeds, so image
     * previews and extra backdrops are skipped until then.
     */
    private Movie movieTmdb = null;
    /**
     * Kept from onCreateOptionsMenu so showActionBar can toggle the share item; null until the
     * menu has been created.
     */
    private Menu menu;
    /**
     * Indefinite downloading snackbar built once in setupUI and reused for every download start.
     */
    private Snackbar snackbar = null;
    /**
     * Carries the delayed snackbar dismiss and the delayed related-list fill; both are removed in
     * onDestroy.
     */
    private Handler handler = new Handler();
    private Runnable runnableSnackbarDownloading = () -> {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    };

    /**
     * Fills the related and suggestion grids for the current movix, tagged SEARCH_RELATED_MOVIES
     * and SEARCH_SUGGEST_MOVIES; posted from setupUI with a one-second delay.
     */
    private Runnable runnableRelatedMovies = () -> {
        mBinding.relatedMovix.showRelatedMovies(this, movix, ListLayoutManager.GRID_LAYOUT_MANAGER, "SEARCH_RELATED_MOVIES", 12);
        mBinding.suggestMovix.showRelatedMovies(this, movix, ListLayoutManager.GRID_LAYOUT_MANAGER, "SEARCH_SUGGEST_MOVIES", 21, 3);
    };

    /**
     * Stores the id under Movix_ID, which onCreate reads back; the id must match a record already
     * saved in MovixSearchRealm, or the host activity is finished.
     */
    public static DetailFragment newInstance(@Nonnull String movixId) {
        DetailFragment fragment = new DetailFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("Movix_ID", movixId);
        arguments.putString("PAGE_NAME", "Main Fragment");
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * dialogProgress belongs to the base fragment; it is dismissed only while it is showing.
     */
    private void dismissProgressDialog() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }

    // Lets PlayResultObserver close the progress dialog.
    static void dismissProgress(DetailFragment fragment) {
        fragment.dismissProgressDialog();
    }

    /**
     * Toggles only the share item, and does nothing until onCreateOptionsMenu has stored the menu.
     */
    private void showActionBar(boolean show) {
        if (menu != null) {
            MenuItem menuShare = menu.findItem(R.id.menuShare);
            menuShare.setVisible(show);
        }
    }


    private PagerAdapter adapter = null;

    /**
     * Rebuilds the backdrop pager. Page 0 is always the featured image, followed by each TMDB
     * backdrop when movieTmdb holds any. The featured file name becomes a TMDB-style path: a
     * featured URL ending in poster.jpg gives "/poster.jpg".
     */
    private void showBackdrop() {
        try {
            List<Fragment> fragments = new ArrayList<>();
            Image featuredImage = new Image();
            featuredImage.file_path = "/" + FilenameUtils.getName(movix.getFeaturedImages());
            fragments.add(BackdropFragment.newInstance(featuredImage));
            if (movieTmdb != null && movieTmdb.images != null && movieTmdb.images.backdrops != null &&
                    movieTmdb.images.backdrops.size() > 0) {
                List<Image> backdrops = movieTmdb.images.backdrops;
                for (Image backdrop : backdrops) {
                    fragments.add(BackdropFragment.newInstance(backdrop));
                    if (fragments.size() == 0) {
                        break;
                    }
                }
                // Puts the featured image at the head of the TMDB backdrop list, so that list
                // matches the pager order when onBackdropClickedEventBus passes it to
                // PreviewImageActivity.
                backdrops.add(0, featuredImage);
            }
            // getChildFragmentManager throws IllegalStateException once the fragment is detached.
            // This method runs from network callbacks, and the catch below absorbs that case.
            adapter = new PagerAdapter(getContext(), getChildFragmentManager(), fragments, null);
            mBinding.viewPager.setAdapter(adapter);
            // A single page needs no dots, so the indicator is attached only when TMDB added
            // backdrops.
            if (fragments.size() > 1) {
                mBinding.dotIndicator.setViewPager(mBinding.viewPager);
            }
        } catch (IllegalStateException e) {
            Log.e(e);
        }
    }

    /**
     * Exceptions from the dialog, including a dialogSelectPlayer that setupUI has not built yet,
     * are logged and swallowed.
     */
    private void showDialogSelectPlayer(ContentPlayer contentPlayer) {
        Log.i("Show dialog to select a player");
        try {
            dialogSelectPlayer.show(contentPlayer);
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    /**
     * Shows the server's maintenance title and content; when the title is empty nothing appears
     * and the play attempt ends silently.
     */
    private void showMessageMaintenance(ContentPlayer contentPlayer) {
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

    /**
     * Called directly on Android 10 and up, and through DetailStoragePermission below that.
     * Offline shows the no-internet notice. An already downloaded file shows a notice anchored to
     * the player dialog if it is open, else to the activity. When space is available
     * DownloadService is started; otherwise a not-enough-space snackbar appears, but only while
     * the player dialog is open.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void downloadMovie(FilePlayer selectedPlayer) {
        Log.i("LOG >> downloadMovie " + selectedPlayer);
        if (ApplicationUtil.isOnline(getContext())) {
            if (DropPlayUtil.isAlreadyDownloaded(selectedPlayer)) {
                if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
                    DownloadMovixUtil.showSnackbarMsg(dialogSelectPlayer.getBinding().getRoot(), R.string.already_downloaded);
                } else {
                    DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.already_downloaded);
                }
                Answers.getInstance().logCustom(new CustomEvent("Downloading")
                        .putCustomAttribute("Video already download " + selectedPlayer.getLabelResolution(), selectedPlayer.getLabelResolution()));
            } else if (DropPlayUtil.isSpaceAvailable(selectedPlayer)) {
                // The dialog is closed and the snackbar shown only when the service accepts the
                // download.
                if (DownloadService.start(getContext(), selectedPlayer)) {
                    if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
                        dialogSelectPlayer.dismiss();
                    }
                    // Removing the pending dismiss first restarts the timer, so a second download
                    // shortly after the first keeps the snackbar up for a full 4 seconds.
                    handler.removeCallbacks(runnableSnackbarDownloading);
                    handler.postDelayed(runnableSnackbarDownloading, DELAY_DISMISS_SNACKBAR_DOWNLOADING);
                    if (snackbar != null) {
                        snackbar.show();
                    }
                }
            } else {
                if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
                    Snackbar spaceSnackbar = Snacky.builder()
                            .setView(dialogSelectPlayer.getBinding().getRoot())
                            .info()
                            .setText(R.string.not_enough_space)
                            .setDuration(Snackbar.LENGTH_LONG);
                    // The Check action is added only when some activity can handle the internal
                    // storage settings intent.
                    if (ApplicationUtil.checkIntentHandleByActivity(getContext(), Settings.ACTION_INTERNAL_STORAGE_SETTINGS)) {
                        spaceSnackbar.setAction(core.sdk.R.string.check, v -> ApplicationUtil.openInternalStorageSetting(getContext()));
                    }
                    spaceSnackbar.show();
                    Answers.getInstance().logCustom(new CustomEvent("Downloading")
                            .putCustomAttribute("Storage is not enough", selectedPlayer.getLabelResolution()));
                }
            }
        } else {
            InternetUtil.showNoInternet(getContext());
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_detail;
    }

    /**
     * The title is read from movix, so this needs the record loaded in onCreate.
     */
    @Override
    protected void initToolbar() {
        getBaseFragmentActivity().setSupportActionBar(mBinding.toolbar);

        final ActionBar ab = getBaseFragmentActivity().getSupportActionBar();
        final Spanned title = movix.getTitleWithYearInHtml();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(title);
        // Swaps between the large header and a compact toolbar title plus share item as the app
        // bar collapses.
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean titleShown = true;
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // On the first callback the share item is hidden and the scroll range is cached;
                // the range is not read again afterwards.
                if (totalScrollRange == -1) {
                    showActionBar(false);
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the total scroll range when
                // collapsed. With a range of 600, an offset of -500 leaves 100, within 130 px, so
                // the title and share item appear. At -400 it leaves 200, and they are hidden.
                if (totalScrollRange + verticalOffset <= 130) {
                    showActionBar(true);
                    mBinding.collapsingToolbarLayout.setTitle(title);
                    titleShown = true;
                } else if (titleShown) {
                    showActionBar(false);
                    mBinding.collapsingToolbarLayout.setTitle(" ");
                    titleShown = false;
                }
            }
        });
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(getContext(), mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    /**
     * Opens the previews only after TMDB backdrops are loaded; the list starts with the featured
     * image that showBackdrop inserted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackdropClickedEventBus(BackdropClickedEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        if (movieTmdb != null && movieTmdb.images != null && movieTmdb.images.backdrops != null && movieTmdb.images.backdrops.size() > 0) {
            PreviewImageActivity.start(getContext(), movix, movieTmdb.images.backdrops, "BACKDROP");
        }
    }

    /**
     * Has no Subscribe annotation; PlayResultObserver calls it directly. ERROR does nothing here
     * because the observer already dismisses the progress dialog.
     */
    public void onCheckPlayerEventBus(CheckPlayerEventBus eventBus) {
        switch (eventBus.getStatus()) {
            case SUCCESS:
                final ContentPlayer contentPlayer = eventBus.getPlay().checkAPI();
                if (contentPlayer != null) {
                    List<FilePlayer> filePlayers = contentPlayer.getPlayers();
                    List<WebPlayer> webPlayers = contentPlayer.getWebPlayers();
                    // Any file player or web player is enough to offer the selection dialog
                    // straight away.
                    if ((filePlayers != null && filePlayers.size() > 0) || (webPlayers != null && webPlayers.size() > 0)) {
                        showDialogSelectPlayer(contentPlayer);
                    } else {
                        // With no players, a Cinemax id allows them to be rebuilt from a second
                        // lookup; without one, the maintenance message is the only outcome.
                        if (!TextUtils.isEmpty(contentPlayer.getCinemaxId())) {
                            Log.i("query Cinemax Object : " + contentPlayer.getCinemaxId());
                            QueryCinemax.queryDetail(contentPlayer.getCinemaxId(), contentPlayer.getDriveApiKey(), new QueryCinemax.Callback() {
                                @Override
                                public void inProgress() {
                                    // The progress dialog cannot be cancelled while the lookup
                                    // runs; onResponse makes it cancelable again.
                                    dialogProgress.setCancelable(false);
                                    dialogProgress.show();
                                }

                                @Override
                                public void onResponse(CinemaxDetail cinemaxDetail) {
                                    Log.i(cinemaxDetail);
                                    // The lookup may finish after the screen is gone, and this
                                    // check skips all UI work in that case.
                                    if (getActivity() != null && !getActivity().isDestroyed()) {
                                        dialogProgress.setCancelable(true);
                                        dismissProgressDialog();
                                        if (cinemaxDetail == null) {
                                            showMessageMaintenance(contentPlayer);
                                        } else {
                                            // Existing players are cleared, so the list holds only
                                            // those converted from the Cinemax detail, each given
                                            // its index in the Cinemax player list.
                                            contentPlayer.setPlayers(null);
                                            for (CinemaxPlayer cinemaxPlayer : cinemaxDetail.getPlayers()) {
                                                int position = cinemaxDetail.getPlayers().indexOf(cinemaxPlayer);
                                                FilePlayer selectedPlayer = cinemaxPlayer.getFilePlayer(contentPlayer.getMovixId(),
                                                        contentPlayer.getDriveApiKey(), position);
                                                contentPlayer.addFilePlayer(selectedPlayer);
                                            }
                                            // Cinemax subtitles are used only when the play result
                                            // brought none, and null conversions are skipped.
                                            if ((contentPlayer.getSubtitles() == null || contentPlayer.getSubtitles().size() == 0)
                                                    && cinemaxDetail.getSubtitles() != null && cinemaxDetail.getSubtitles().size() > 0) {
                                                for (CinemaxSubtitle cinemaxSubtitle : cinemaxDetail.getSubtitles()) {
                                                    Subtitle subtitle = cinemaxSubtitle.getSubtitle();
                                                    if (subtitle != null) {
                                                        contentPlayer.addSubtitle(subtitle);
                                                    }
                                                }
                                            }
                                            // Conversion can yield no players, in which case the
                                            // maintenance message replaces an empty dialog.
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
    public void onClickedAdEventBus(ClickedAdEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        // dialogClickAd is held by the base fragment and is closed once an ad click is reported.
        if (dialogClickAd != null && dialogClickAd.isShowing())
            dialogClickAd.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedDownloadEventBus(ClickedDownloadEventBus eventBus) {
        Log.i(eventBus);
        FilePlayer selectedPlayer = eventBus.getFilePlayer();
        // Below Android 10 the storage permissions go through the runtime request first; from
        // Android 10 on, the download starts without it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            DetailStoragePermission.requestDownload(this, selectedPlayer);
        } else {
            downloadMovie(selectedPlayer);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance stored the id with putSerializable; because the value is a String, getString
        // reads it back.
        final String movixId = getArguments().getString("Movix_ID");
        RealmDAO<MovixSearchRealm> movixSearchRealmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixRealm = movixSearchRealmDAO.findById(movixId);
        // The DAO is closed on both paths. With no record, the host activity is finished and setup
        // stops here, since later steps read movix.
        if (movixRealm != null) {
            this.movix = movixRealm.getMovix();
        } else {
            movixSearchRealmDAO.close();
            getActivity().finish();
            return;
        }
        movixSearchRealmDAO.close();
        // A failure while enabling the options menu is logged instead of aborting creation.
        try {
            setHasOptionsMenu(true);
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detail, menu);
        this.menu = menu;
        // Share starts hidden; the app bar listener shows it once the header collapses.
        showActionBar(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending runnables are removed so that neither touches the binding or the snackbar after
        // destruction.
        handler.removeCallbacks(runnableRelatedMovies);
        handler.removeCallbacks(runnableSnackbarDownloading);
        mBinding.adBannerViewBottom.onDestroy();
        if (dialogSelectPlayer != null) {
            dialogSelectPlayer.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativePlayerEventBus(NativePlayerEventBus eventBus) {
        // The selection dialog is closed before the chosen video is handed to the ExoPlayer
        // screen, and the click is logged to Firebase Analytics and Answers.
        if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
            dialogSelectPlayer.dismiss();
        }
        ActivityHelper.watchWithExoPlayer(this, movix, eventBus.getVideoItem(), mBinding.adBannerViewBottom);
        FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on native player");
        Answers.getInstance().logShare(new ShareEvent().putContentName("Player").putMethod("Click on native player"));
    }

    /**
     * Storage permission refused with don't-ask-again hands off to DialogAskProvideStorage.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgainStorage() {
        Log.i("LOG >> onNeverAskAgainStorage");
        DialogAskProvideStorage.show(getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuShare) {
            this.movix.shareMovix(getContext());
        }
        // The superclass result is still returned, so base handling runs for every item, share
        // included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.adBannerViewBottom.onPause();
    }

    /**
     * A plain denial only logs, and the download is not started.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDeniedStorage() {
        Log.i("LOG >> onPermissionDeniedStorage");
    }

    /**
     * Stores the player's last position on the in-memory record and writes it back to Realm with a
     * short-lived DAO, so the next onCreate reads the updated value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerLastPositionEventBus(PlayerLastPositionEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        movix.setLastPosition(eventBus.getLastPosition());
        RealmDAO<MovixSearchRealm> movixSearchRealmDAO = new RealmDAO<>(MovixSearchRealm.class);
        movixSearchRealmDAO.saveOrUpdate(new MovixSearchRealm(movix));
        movixSearchRealmDAO.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportMovixSubmitEventBus(ReportMovixSubmitEventBus eventBus) {
        Log.i("LOG >> EvenBus : " + eventBus);
        Toasty.info(getContext(), R.string.msg_after_submitted_report_movix).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to DetailStoragePermission, which decides whether downloadMovie
        // runs.
        DetailStoragePermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.adBannerViewBottom.onResume();
    }

    /**
     * Passes the PermissionRequest to the rationale dialog, through which the request proceeds or
     * is cancelled.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationaleStorage(final PermissionRequest request) {
        Log.i("LOG >> onShowRationaleStorage >> " + request);
        DialogShowRationaleStorage.show(getContext(), request);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TranslucentBarManager translucentBarManager = new TranslucentBarManager(this);
        // Makes the status bar translucent over this view, using colorPrimaryDark.
        translucentBarManager.transparent(this, view, R.color.colorPrimaryDark);
    }

    /**
     * Checks run in order. Offline shows the no-internet notice. A first watch on mobile data
     * shows the data-cost warning instead of playing. Otherwise a TaskPlay for the movix id starts
     * behind the progress dialog, and its subscription joins the fragment's composite disposable.
     * PlayResultObserver dismisses the dialog and forwards the result to onCheckPlayerEventBus.
     */
    public void play(Movix movix) {
        if (!ApplicationUtil.isOnline(getContext())) {
            InternetUtil.showNoInternet(getContext());
        } else {
            if (!MyApplication.getSettingApp().isClickedWatchFirstTime() && ApplicationUtil.isOnlineMobile(getContext())) {
                new DialogWarningDataCost(getContext()).show();
            } else {
                TaskPlay task = new TaskPlay(movix.getId());
                dialogProgress.show();
                getCompositeDisposable().add(task.start(new PlayResultObserver(this, task)));
            }
        }
    }

    @Override
    public void scrollToTop() {
        mBinding.scrollView.fullScroll(View.FOCUS_UP);
        // Follows fullScroll with scrollTo(0, 0) so the view ends exactly at the top.
        mBinding.scrollView.scrollTo(0, 0);
    }

    /**
     * Needs movix from onCreate, and builds the dialog and snackbar that the download and play
     * paths rely on.
     */
    @Override
    public void setupUI() {
        Log.i(movix.toPrettyJson());
        dialogSelectPlayer = new DialogSelectPlayer(DetailFragment.this, movix, mBinding.adBannerViewBottom);
        snackbar = Snacky.builder()
                .setView(mBinding.getRoot())
                .info()
                .setText(core.sdk.R.string.downloading)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(core.sdk.R.string.view, v -> ActivityHelper.openDownload(getContext()));
        movix.executeImageViewPosterImages(mBinding.poster, R.dimen.movix_height_small);
        // The blurred background, radius 25, is set only when the poster bitmap is already in
        // Fresco's cache; otherwise the blur view keeps its layout default.
        Bitmap bitmap = FrescoUtil.getBitmapFromCache(movix.getPosterImages());
        if (bitmap != null) {
            Bitmap newBitmap = BlurKit.getInstance().blur(bitmap, 25);
            if (newBitmap != null) {
                mBinding.blurImage.setImageBitmap(newBitmap);
            }
        }

        // The quality badge is hidden when the record has no quality text.
        if (!TextUtils.isEmpty(movix.getQuality())) {
            mBinding.quality.setText(movix.getQuality());
            mBinding.quality.setVisibility(View.VISIBLE);
        } else {
            mBinding.quality.setVisibility(View.GONE);
        }
        mBinding.title.setText(movix.getTitleWithYearInHtml());
        mBinding.detail.setupUI(movix);
        mBinding.trailer.setupUI(this, movix, callbackTrailer);
        mBinding.actionButtons.setupUI(this, movix, mBinding.adBannerViewBottom);

        mBinding.back.setOnClickListener(v -> getActivity().onBackPressed());
        // The play button, the title and the floating button all start the same play flow.
        mBinding.play.setOnClickListener(v -> play(movix));
        mBinding.title.setOnClickListener(v -> play(movix));
        mBinding.floatActionPlay.setOnClickListener(v -> play(movix));

        // Poster previews need TMDB posters, so taps do nothing until the TMDB request has filled
        // movieTmdb.
        mBinding.cardPoster.setOnClickListener(v -> {
            if (movieTmdb != null && movieTmdb.images != null) {
                List<Image> posters = movieTmdb.images.posters;
                if (posters != null && posters.size() > 0) {
                    PreviewImageActivity.start(getContext(), movix, posters, "POSTER");
                }
            }
        });

        // Removing before posting leaves a single pending run if setupUI runs again.
        handler.removeCallbacks(runnableRelatedMovies);
        handler.postDelayed(runnableRelatedMovies, 1000L);
        mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());
    }

    /**
     * Receives the trailer view's lookup result. Every path ends in showBackdrop, so the pager
     * always shows at least the featured image.
     */
    private TrailerView.Callback callbackTrailer = new TrailerView.Callback() {
        @Override
        public void getImdb(Detail detail, String movixId, String imdbId) {
            if (detail != null && detail.getMovix() != null) {
                mBinding.detail.setupUI(detail.getMovix());
            }
            Log.i("movixId : " + movixId + "    imdb : " + imdbId);
            final String tmdbApiKey = Config.getInstance().getApp().getTmdbKey();
            if (!TextUtils.isEmpty(tmdbApiKey)) {
                // TMDB is queried only when a TMDB key is configured and the lookup is for the
                // movix on screen; otherwise only the featured image is shown.
                if (movixId.equals(movix.getId())) {
                    new Tmdb(tmdbApiKey).moviesService().summary(imdbId, "en", AppendToResponse.getDefaultMovie()).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            Log.e(t);
                            showBackdrop();
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            Log.i(response);
                            // isAlive from the base fragment stops view updates after the fragment
                            // is gone. Failed responses still build the pager, without TMDB
                            // images.
                            if (isAlive) {
                                if (response.isSuccessful()) {
                                    Movie movie = (Movie) response.body();
                                    movieTmdb = movie;
                                    mBinding.trailer.addMoreTrailer(movieTmdb);
                                    mBinding.media.setupUI(DetailFragment.this, DetailFragment.this.movix, movie);
                                }
                                showBackdrop();
                            }
                        }
                    });
                } else {
                    showBackdrop();
                }
            } else {
                showBackdrop();
            }
        }

        @Override
        public void onError() {
            showBackdrop();
        }
    };

    /**
     * Left empty, so this screen logs no screen view.
     */
    @Override
    public void logScreenView() {
    }
}
