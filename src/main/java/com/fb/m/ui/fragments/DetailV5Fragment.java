/*
 * Shows the detail screen for one Movix item passed in the arguments: it merges fields cached in
 * Realm, draws the header, buttons and ads, then refreshes the item from the server and adds TMDB
 * trailers, media and backdrops. Pressing play fetches a Play, stores its URL config and script in
 * Config, then either opens a player chooser dialog or, when only a Cinemax id is given, builds
 * file players from a Cinemax query first. Downloads, favorites, watch positions and ad clicks
 * arrive through EventBus subscribers or view callbacks. The `movix` field is shared state: server
 * refreshes replace it, and favorite toggles write it back into the arguments. `setupUI` must run
 * before any download or play path, because it creates the chooser dialog and the downloading
 * snackbar.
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
import com.facebook.workchat.databinding.FragmentDetailV5Binding;
import com.fb.ads.banner.DropPlayUtil;
import com.fb.ads.model.ContentPlayer;
import com.fb.ads.model.FilePlayer;
import com.fb.ads.model.Play;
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
import com.fb.m.eventbus.MovieFavoriteEventBus;
import com.fb.m.eventbus.MovieHistoryEventBus;
import com.fb.m.eventbus.NativePlayerEventBus;
import com.fb.m.eventbus.ReportMovixSubmitEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.network.model.MovixUrlConfig;
import com.fb.m.network.request.RequestDetail;
import com.fb.m.network.request.RequestMovieAddFavorite;
import com.fb.m.network.request.RequestMovieAddHistory;
import com.fb.m.network.response.ResponseDetailV5;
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
import core.sdk.eventbus.EnumEventBus;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.network.model.ScriptWebView;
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
import retrofit2.Response;

/**
 * The storage permission handlers below are reached through DetailV5StoragePermission, which is
 * called from the download click and permission result paths.
 */
@RuntimePermissions
public class DetailV5Fragment extends BasePlayerFragment<FragmentDetailV5Binding> implements SearchType {

	/**
	 * Milliseconds the indefinite "downloading" snackbar stays up before
	 * `runnableSnackBarDownloading` dismisses it.
	 */
	private static final int DELAY_DISMISS_SNACKBAR_DOWNLOADING = 4000;

	/**
	 * Created in `setupUI`; stays null until then, so every use checks for null or catches the
	 * failure.
	 */
	private DialogSelectPlayer dialogSelectPlayer = null;
	private Movix movix = null;
	/**
	 * TMDB details, set only after a successful `loadTMDB`; backdrop and poster previews stay
	 * inert while it is null.
	 */
	private Movie movieTmdb = null;
	/**
	 * The synthetic featured image that `showBackdrop` last put at the head of the TMDB backdrop
	 * list, kept so the next call can take it out again.
	 */
	private Image featuredBackdrop = null;
	private Snackbar snackbar = null;
	/**
	 * Set in `onCreateOptionsMenu`; `showActionBar` does nothing before then.
	 */
	private Menu menu;
	private PagerAdapter adapter = null;
	private Handler handler = new Handler();
	/**
	 * The snackbar is built with an indefinite duration, so this delayed runnable is the only
	 * thing that hides it after a download starts.
	 */
	private Runnable runnableSnackBarDownloading = () -> {
		if (snackbar != null) {
			snackbar.dismiss();
		}
	};

	private void dismissProgressDialog() {
		if (dialogProgress != null && dialogProgress.isShowing()) {
			dialogProgress.dismiss();
		}
	}

	/**
	 * Re-fetches the item, replaces `movix` with the server copy and caches it in Realm, where
	 * `onCreate` reads it the next time the screen opens. Both callbacks stop the swipe refresh
	 * spinner, but the UI is rebuilt only when the response carries a non-null result.
	 */
	private void loadDetail() {
		final TaskDetailV6 task = new TaskDetailV6(new RequestDetail(movix));
		getCompositeDisposable().add(task.start(task.new SimpleObserver() {
			@Override
			public void onError(Throwable result) {
				Log.i("LOG >> onError >> result : " + result);
				mBinding.swipeRefreshLayout.setRefreshing(false);
			}

			@Override
			public void onNext(Response response) {
				Log.i("LOG >> onNext >> result : " + response);
				mBinding.swipeRefreshLayout.setRefreshing(false);
				if (response.isSuccessful()) {
					final ResponseDetailV5 responseObject = getResponseObject();
					if (responseObject != null && responseObject.getResult() != null) {
						final Movix result = responseObject.getResult();
						if (result != null) {
							movix = result;

							//Save to realm
							final RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
							dao.saveOrUpdate(new MovixSearchRealm(movix));
							dao.close();

							// The order matters: `updateUI` redraws with the new `movix` before
							// `loadTMDB` reads its ids and before the related list is set up with
							// it.
							updateUI();

							loadTMDB();

							mBinding.related.setup(DetailV5Fragment.this, movix);
						}
					}
				}
			}
		}));
	}

	/**
	 * Looks up the movie on TMDB by its IMDb id, in English, when an API key is configured. Every
	 * branch, including failure and a missing key, ends in `showBackdrop`, so the featured image
	 * is always shown even without TMDB data.
	 */
	private void loadTMDB() {
		final String apiKey = Config.getInstance().getApp().getTmdbKey();
		if (StringUtils.isNotEmpty(apiKey) && StringUtils.isNotEmpty(movix.getId())) {
			final String imdb = movix.getImdb();
			final Tmdb tmdb = new Tmdb(apiKey);
			final Call<Movie> wrapper = tmdb.moviesService().summary(imdb, "en", AppendToResponse.getDefaultMovie());
			wrapper.enqueue(new Callback<Movie>() {
				@Override
				public void onFailure(final Call<Movie> call, final Throwable t) {
					Log.e(t);
					showBackdrop();
				}

				@Override
				public void onResponse(final Call<Movie> call, final Response<Movie> response) {
					Log.i(response);
					// The callback can arrive after the fragment has died; `isAlive` keeps it from
					// touching the binding then.
					if (isAlive) {
						if (response.isSuccessful()) {
							final Movie movie = response.body();
							movieTmdb = movie;
							mBinding.trailer.addMoreTrailer(movie);
							mBinding.media.setupUI(DetailV5Fragment.this, movix, movie);
						}
						showBackdrop();
					}
				}
			});
		} else {
			showBackdrop();
		}
	}

	/**
	 * The item is stored in the arguments under "EXTRA_Movix", which `onCreate` reads back and the
	 * favorite toggle overwrites.
	 */
	public static DetailV5Fragment newInstance(@Nonnull final Movix movix) {
		final DetailV5Fragment fragment = new DetailV5Fragment();

		final Bundle args = new Bundle();
		args.putSerializable("EXTRA_Movix", movix);
		args.putString("PAGE_NAME", "Main Fragment");

		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void logScreenView() {
	}

	/**
	 * Toggles only the share item; it is hidden while the app bar is expanded and shown once the
	 * bar is nearly collapsed.
	 */
	private void showActionBar(final boolean visible) {
		if (menu != null) {
			final MenuItem menuShare = menu.findItem(R.id.menuShare);
			menuShare.setVisible(visible);
		}
	}

	/**
	 * Builds the backdrop pager. The first page is always the item's featured image, reduced to
	 * "/" plus its file name so it takes the same form as a TMDB file_path. TMDB backdrops follow
	 * after it.
	 */
	private void showBackdrop() {
		try {
			final List<Fragment> list = new ArrayList<>();

			final Image fakeImage = new Image();
			fakeImage.file_path = "/" + FilenameUtils.getName(movix.getFeaturedImages());
			list.add(BackdropFragment.newInstance(fakeImage));

			if (movieTmdb != null && movieTmdb.images != null) {
				final List<Image> images = movieTmdb.images.backdrops;
				if (images != null && images.size() > 0) {
					// Takes out the synthetic image added by the previous call before a new one is
					// put at the head. Without this, each refresh would add another featured entry
					// to the list the preview screen receives.
					images.remove(featuredBackdrop);
					for (final Image image : images) {
						final BackdropFragment fragment = BackdropFragment.newInstance(image);
						list.add(fragment);
						if (list.size() == 0) {
							break;
						}
					}

					// The TMDB list itself is changed, so the full-screen preview opened from a
					// backdrop click also starts with the featured image.
					images.add(0, fakeImage);
					featuredBackdrop = fakeImage;
				}
			}

			adapter = new PagerAdapter(getContext(), getChildFragmentManager(), list, null);

			mBinding.viewPager.setAdapter(adapter);

			// The dot indicator is attached only when there are at least two pages, such as when
			// TMDB returns backdrops.
			if (list.size() > 1) {
				mBinding.dotIndicator.setViewPager(mBinding.viewPager);
			}
		} catch (IllegalStateException e) {
			Log.e(e);
		}
	}

	private void showDialogSelectPlayer(final ContentPlayer contentPlayer) {
		Log.i("Show dialog to select a player");
		try {
			dialogSelectPlayer.show(contentPlayer, movix);
		} catch (Throwable e) {
			Log.e(e);
		}
	}

	/**
	 * Does nothing when the player has no message title, so the user gets no feedback in that
	 * case.
	 */
	private void showMessageMaintenance(final ContentPlayer contentPlayer) {
		if (!TextUtils.isEmpty(contentPlayer.getMsgTitle())) {
			BaseMaterialDialogBuilder.newInstance(getContext()).titleColorRes(core.sdk.R.color.textViewColor)
					.contentColorRes(R.color.textViewHeaderColor).title(contentPlayer.getMsgTitle())
					.content(contentPlayer.getMsgContent()).iconRes(R.mipmap.ic_launcher_round)
					.positiveText(core.sdk.R.string.gotIt).show();
		}
	}

	/**
	 * Called both from `setupUI` with the argument or cached data and from `loadDetail` with
	 * server data. The quality badge is hidden when the text is empty, so a refresh that drops the
	 * quality also removes the badge.
	 */
	private void updateUI() {
		if (!TextUtils.isEmpty(movix.getQuality())) {
			mBinding.quality.setText(movix.getQuality());
			mBinding.quality.setVisibility(View.VISIBLE);
		} else {
			mBinding.quality.setVisibility(View.GONE);
		}

		mBinding.title.setText(movix.getTitleWithYearInHtml());
		mBinding.detail.setupUI(movix);
		mBinding.actionButtons.setupUI(this, movix, mBinding.adBannerViewBottom);
	}

	/**
	 * Sends the opposite of the current favorite flag to the server. The local flag flips only
	 * when the server reports success, so a failed call leaves the button unchanged.
	 */
	public void checkAddOrDeleteFavorite(final MovixDetailActionButtonsV5View.Callback callback) {
		if (!ApplicationUtil.isOnline()) {
			InternetUtil.showNoInternet(getContext());
		} else {
			dialogProgress.show();

			final TaskMovieAddFavorite task = new TaskMovieAddFavorite(
					new RequestMovieAddFavorite(movix.getId(), !movix.isFavorite()));
			getCompositeDisposable().add(task.start(task.new SimpleObserver() {
				@Override
				public void onError(Throwable result) {
					Log.i("LOG >> onError >> result : " + result);
					if (isAlive) {
						dialogProgress.dismiss();
					}
				}

				@Override
				public void onNext(Response response) {
					Log.i("LOG >> onNext >> result : " + response);
					if (isAlive) {
						dialogProgress.dismiss();
						if (response.isSuccessful() && getResponseObject() != null) {
							final boolean result = getResponseObject().isResult();
							if (result) {
								movix.setFavorite(!movix.isFavorite());

								// Writing the changed item back into the arguments means a
								// recreated fragment reads the new favorite state in `onCreate`
								// and not the stale one.
								getArguments().putSerializable("EXTRA_Movix", movix);

								callback.updateButton(movix);

								EventBus.getDefault().post(new MovieFavoriteEventBus(movix));
							}
						}
					}
				}
			}));
		}
	}

	/**
	 * Below Android 10 this is reached only through DetailV5StoragePermission once storage
	 * permission is granted. From Android 10 on it is called directly.
	 */
	@NeedsPermission({ Manifest.permission.READ_EXTERNAL_STORAGE,
					   Manifest.permission.WRITE_EXTERNAL_STORAGE }) void downloadMovie(final FilePlayer filePlayer) {
		Log.i("LOG >> downloadMovie " + filePlayer);

		if (ApplicationUtil.isOnline(getContext())) {

			// Three outcomes: the file already exists, there is room to start a download, or there
			// is not. In the no-room case a message appears only while the chooser dialog is
			// showing.
			if (DropPlayUtil.isAlreadyDownloaded(filePlayer)) {
				//Show snackbar if already download
				if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
					DownloadMovixUtil.showSnackbarMsg(dialogSelectPlayer.getBinding().getRoot(),
							R.string.already_downloaded);
				} else {
					DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.already_downloaded);
				}

				Answers.getInstance().logCustom(
						new CustomEvent("Downloading").putCustomAttribute("Video already download " +
								filePlayer.getLabelResolution(), filePlayer.getLabelResolution()));
			} else if (DropPlayUtil.isSpaceAvailable(filePlayer)) {

				final boolean started = DownloadService.start(getContext(), filePlayer);
				if (started) {
					//Dismiss dialog download
					if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
						dialogSelectPlayer.dismiss();
					}

					// Removing the pending dismissal before posting a new one restarts the 4000 ms
					// timer, so a second download started within that time keeps the snackbar up
					// for another full delay.
					handler.removeCallbacks(runnableSnackBarDownloading);
					handler.postDelayed(runnableSnackBarDownloading, DELAY_DISMISS_SNACKBAR_DOWNLOADING);

					if (snackbar != null) {
						snackbar.show();
					}
				}
			} else {
				if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
					final Snackbar snackbar = Snacky.builder()
							.setView(dialogSelectPlayer.getBinding().getRoot())
							.info()
							.setText(R.string.not_enough_space)
							.setDuration(Snackbar.LENGTH_LONG);
					// The "check" action is added only when some activity can open the internal
					// storage settings screen.
					if (ApplicationUtil.checkIntentHandleByActivity(getContext(), Settings.ACTION_INTERNAL_STORAGE_SETTINGS)) {
						snackbar.setAction(core.sdk.R.string.check, view -> ApplicationUtil.openInternalStorageSetting(getContext()));
					}
					snackbar.show();

					Answers.getInstance().logCustom(new CustomEvent("Downloading").putCustomAttribute("Storage is not enough",
							filePlayer.getLabelResolution()));
				}
			}
		} else {
			InternetUtil.showNoInternet(getContext());
		}
	}

	@Override
	protected void initToolbar() {
		getBaseFragmentActivity().setSupportActionBar(mBinding.toolbar);

		final ActionBar supportActionBar = getBaseFragmentActivity().getSupportActionBar();
		// The same HTML title is used for the action bar and, once the bar collapses, for the
		// collapsing toolbar.
		final Spanned title = movix.getTitleWithYearInHtml();
		supportActionBar.setDisplayHomeAsUpEnabled(true);
		supportActionBar.setTitle(title);

		mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			boolean titleVisible = true;
			int totalScrollRange = -1;

			@Override
			public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
				// On the first callback the total scroll range is unknown (-1); it is read once
				// and cached, and the share item starts hidden.
				if (totalScrollRange == -1) {
					showActionBar(false);

					totalScrollRange = appBarLayout.getTotalScrollRange();
				}

				// `verticalOffset` runs from 0 when expanded to minus the total range when
				// collapsed, so the sum is the distance left before the bar fully collapses. With
				// a range of 500, an offset of -400 gives 100, which is at most 130, so the title
				// and share item appear. An offset of -200 gives 300, which hides them.
				if (totalScrollRange + verticalOffset <= 130) {
					showActionBar(true);

					mBinding.collapsingToolbarLayout.setTitle(title);
					titleVisible = true;
				} else if (titleVisible) {
					showActionBar(false);

					mBinding.collapsingToolbarLayout.setTitle(" ");
					titleVisible = false;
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

	/**
	 * Opens the backdrop preview only when TMDB returned backdrops; that list already has the
	 * featured image at its head, put there by `showBackdrop`.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN) public void onBackdropClickedEventBus(final BackdropClickedEventBus event) {
		Log.i("LOG >> EvenBus : " + event);

		if (movieTmdb != null && movieTmdb.images != null) {
			final List<Image> images = movieTmdb.images.backdrops;
			if (images != null && images.size() > 0) {
				PreviewImageActivity.start(getContext(), movix, images, "BACKDROP");
			}
		}
	}

	/**
	 * Carries no subscribe annotation, so it runs only when `play` calls it directly. Only the
	 * SUCCESS status is handled; ERROR events end without any message.
	 */
	public void onCheckPlayerEventBus(final CheckPlayerEventBus event) {
		switch (event.getStatus()) {
			case SUCCESS:
				final ContentPlayer contentPlayer = event.getPlay().checkAPI();

				if (contentPlayer != null) {
					final List<FilePlayer> filePlayers = contentPlayer.getPlayers();
					final List<WebPlayer> webPlayers = contentPlayer.getWebPlayers();
					// Players from the Play response are used as they are; the Cinemax query runs
					// only when there are neither file nor web players.
					if ((filePlayers != null && filePlayers.size() > 0) || (webPlayers != null &&
							webPlayers.size() > 0)) {
						showDialogSelectPlayer(contentPlayer);
					} else {
						if (!TextUtils.isEmpty(contentPlayer.getCinemaxId())) {
							Log.i("query Cinemax Object : " + contentPlayer.getCinemaxId());

							QueryCinemax.queryDetail(contentPlayer.getCinemaxId(), contentPlayer.getDriveApiKey(), new QueryCinemax.Callback() {
								@Override
								public void inProgress() {
									dialogProgress.setCancelable(false);
									dialogProgress.show();
								}

								@Override
								public void onResponse(final CinemaxDetail cinemaxDetail) {
									Log.i(cinemaxDetail);

									// The query result can arrive after the activity is gone, so
									// the dialog and the binding are touched only while it is
									// still alive.
									if (getActivity() != null && !getActivity().isDestroyed()) {
										dialogProgress.setCancelable(true);
										dismissProgressDialog();

										if (cinemaxDetail == null) {
											showMessageMaintenance(contentPlayer);
										} else {
											// Any file players from the Play response are dropped
											// and replaced with those built from the Cinemax
											// detail.
											contentPlayer.setPlayers(null);
											for (final CinemaxPlayer cinemaxPlayer : cinemaxDetail.getPlayers()) {
												// Each player's position in the list is passed to
												// `getFilePlayer`; `indexOf` returns the first
												// match, so two equal entries would get the same
												// index.
												final int index = cinemaxDetail.getPlayers().indexOf(cinemaxPlayer);
												final FilePlayer filePlayer = cinemaxPlayer.getFilePlayer(contentPlayer.getMovixId(),
														contentPlayer.getDriveApiKey(), index);
												contentPlayer.addFilePlayer(filePlayer);
											}

											// Cinemax subtitles fill in only when the Play
											// response brought none, so subtitles the server
											// already gave are not duplicated.
											if ((contentPlayer.getSubtitles() == null || contentPlayer.getSubtitles().size() == 0) &&
													cinemaxDetail.getSubtitles() != null && cinemaxDetail.getSubtitles().size() > 0) {
												for (final CinemaxSubtitle cinemaxSubtitle : cinemaxDetail.getSubtitles()) {
													final Subtitle subtitle = cinemaxSubtitle.getSubtitle();
													if (subtitle != null) {
														contentPlayer.addSubtitle(subtitle);
													}
												}
											}

											// Only file players are counted here; if the Cinemax
											// detail yields none, the maintenance message is
											// shown.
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
		}
	}

	@SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
	public void onClickedAdEventBus(final ClickedAdEventBus event) {
		Log.i("LOG >> EvenBus : " + event);

		// An ad click closes the ad dialog that the base fragment may be showing.
		if (dialogClickAd != null && dialogClickAd.isShowing()) {
			dialogClickAd.dismiss();
		}
	}

	@SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
	public void onClickedDownloadEventBus(final ClickedDownloadEventBus event) {
		Log.i(event);

		final FilePlayer filePlayer = event.getFilePlayer();

		// Below Android 10 (Q), storage permissions are requested first through
		// DetailV5StoragePermission. From Q on, the download starts without a runtime check.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			DetailV5StoragePermission.requestDownload(this, filePlayer);
		} else {
			downloadMovie(filePlayer);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Movix from bundle
		movix = (Movix) getArguments().getSerializable("EXTRA_Movix");

		//Merge data cached in realm
		try {
			final RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
			final MovixSearchRealm movixData = dao.findById(movix.getId());
			if (movixData != null) {
				movix.setCountry(movixData.getCountry());
				movix.setRuntime(movixData.getRuntime());
				movix.setVotes(movixData.getVotes());
				movix.setRating(movixData.getRating());
				movix.setGenres(movixData.getGenres());
				movix.setContent(movixData.getContent());
			}
			dao.close();

			setHasOptionsMenu(true);
		} catch (Throwable e) {
			Log.e(e);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(R.menu.menu_detail, menu);
		this.menu = menu;

		showActionBar(false);

		super.onCreateOptionsMenu(menu, menuInflater);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		handler.removeCallbacks(runnableSnackBarDownloading);

		mBinding.adBannerViewBottom.onDestroy();
		mBinding.adBannerViewNative1.onDestroy();
		mBinding.adBannerViewNative2.onDestroy();

		if (dialogSelectPlayer != null) {
			dialogSelectPlayer.onDestroy();
		}
	}

	@SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
	public void onNativePlayerEventBus(final NativePlayerEventBus event) {
		if (dialogSelectPlayer != null && dialogSelectPlayer.isShowing()) {
			dialogSelectPlayer.dismiss();
		}

		ActivityHelper.watchWithExoPlayer(this, movix, event.getVideoItem(), mBinding.adBannerViewBottom);

		//Analytics logging
		FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on native player");
		Answers.getInstance()
				.logShare(new ShareEvent().putContentName("Player").putMethod("Click on native player"));
	}

	@OnNeverAskAgain({ Manifest.permission.READ_EXTERNAL_STORAGE,
					   Manifest.permission.WRITE_EXTERNAL_STORAGE }) void onNeverAskAgainStorage() {
		Log.i("LOG >> onNeverAskAgainStorage");
		DialogAskProvideStorage.show(getContext());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == R.id.menuShare) {
			movix.shareMovix(getContext());
		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public void onPause() {
		super.onPause();
		mBinding.adBannerViewBottom.onPause();
		mBinding.adBannerViewNative1.onPause();
		mBinding.adBannerViewNative2.onPause();
	}

	@OnPermissionDenied({ Manifest.permission.READ_EXTERNAL_STORAGE,
						  Manifest.permission.WRITE_EXTERNAL_STORAGE }) void onPermissionDeniedStorage() {
		Log.i("LOG >> onPermissionDeniedStorage");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPlayerLastPositionEventBus(final PlayerLastPositionEventBus event) {
		Log.i("LOG >> EvenBus : " + event);

		final String itemId = movix.getId();
		final String position = String.format("%s/%s", event.getLastPosition(), event.getTotal());
		movix.getHistory().setPosition(position);
		movix.getHistory().getMetadata().put(itemId, position);

		EventBus.getDefault().post(new MovieHistoryEventBus(movix));

		final TaskMovieAddHistory task = new TaskMovieAddHistory(
				new RequestMovieAddHistory(itemId, true, itemId, event.getLastPosition(), event.getTotal()));
		getCompositeDisposable().add(task.start(task.new SimpleObserver() {
			@Override
			public void onError(Throwable result) {
				Log.i("LOG >> onError >> result : " + result);
			}

			@Override
			public void onNext(Response response) {
				Log.i("LOG >> onNext >> result : " + response);
				if (isAlive) {
					if (response.isSuccessful() && getResponseObject() != null) {
						final boolean result = getResponseObject().isResult();
						if (result) {
							Log.i(getResponseObject());
						}
					}
				}
			}
		}));
	}

	@SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
	public void onReportMovixSubmitEventBus(final ReportMovixSubmitEventBus event) {
		Log.i("LOG >> EvenBus : " + event);

		Toasty.info(getContext(), R.string.msg_after_submitted_report_movix).show();
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
			@NonNull final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Hands results to DetailV5StoragePermission. It then calls downloadMovie or the denied,
		// rationale or never-ask handlers.
		DetailV5StoragePermission.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	@Override
	public void onResume() {
		super.onResume();
		mBinding.adBannerViewBottom.onResume();
		mBinding.adBannerViewNative1.onResume();
		mBinding.adBannerViewNative2.onResume();
	}

	@OnShowRationale({ Manifest.permission.READ_EXTERNAL_STORAGE,
					   Manifest.permission.WRITE_EXTERNAL_STORAGE }) void onShowRationaleStorage(PermissionRequest request) {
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

		final TranslucentBarManager translucentBarManager = new TranslucentBarManager(this);
		translucentBarManager.transparent(this, view, R.color.colorPrimaryDark);
	}

	/**
	 * Checks run in order: no connection shows the offline message; on mobile data before the
	 * first watch, the data cost warning is shown and nothing plays. Otherwise the Play is
	 * fetched.
	 */
	public void play(final Movix movix) {
		if (!ApplicationUtil.isOnline(getContext())) {
			InternetUtil.showNoInternet(getContext());
		} else {
			if (!MyApplication.getSettingApp().isClickedWatchFirstTime() && ApplicationUtil.isOnlineMobile(getContext())) {
				new DialogWarningDataCost(getContext()).show();
			} else {
				final TaskPlay task = new TaskPlay(movix.getId());
				dialogProgress.show();
				getCompositeDisposable().add(task.start(task.new SimpleObserver() {
					@Override
					public void onError(Throwable result) {
						Log.i("LOG >> onError >> result : " + result);
						// A network error is reported as an ERROR status, which the status switch
						// ignores; only the progress dialog is closed.
						onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
						dismissProgressDialog();
					}

					@Override
					public void onNext(Response response) {
						Log.i("LOG >> onNext >> result : " + response);
						dismissProgressDialog();
						if (response.isSuccessful() && getResponseObject() != null) {
							final Play play = getResponseObject().getResult();

							final MovixUrlConfig movixUrlConfig = play.getMovixUrlConfig();
							if (movixUrlConfig != null) {
								// The URL config and script from the response replace the global
								// Config values and are cached before the player check reads them.
								Config.getInstance().setMovixUrlConfig(movixUrlConfig);
							}

							//Update Web Script
							final ScriptWebView script = play.getScript();
							if (script != null) {
								Config.getInstance().setScript(script);
							}

							//Save config to cache
							Config.saveToCache();

							//Then verify by API
							onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.SUCCESS, play));
						} else {
							onCheckPlayerEventBus(new CheckPlayerEventBus(EnumEventBus.ERROR, null));
						}
					}
				}));
			}
		}
	}

	@Override
	public void scrollToTop() {
		mBinding.scrollView.fullScroll(View.FOCUS_UP);
		mBinding.scrollView.scrollTo(0, 0);
	}

	@Override
	public void setupUI() {
		Log.i(movix.toPrettyJson());

		dialogSelectPlayer = new DialogSelectPlayer(this, movix, mBinding.adBannerViewBottom);

		snackbar = Snacky.builder()
				.setView(mBinding.getRoot())
				.info()
				.setText(core.sdk.R.string.downloading)
				.setDuration(Snackbar.LENGTH_INDEFINITE)
				.setAction(core.sdk.R.string.view, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						ActivityHelper.openDownload(getContext());
					}
				});

		movix.executeImageViewPosterImages(mBinding.poster, R.dimen.movix_height_small);

		// The blurred background is drawn only if the poster bitmap is already in the Fresco
		// cache; otherwise it stays empty.
		final Bitmap posterBitmap = FrescoUtil.getBitmapFromCache(movix.getPosterImages());
		if (posterBitmap != null) {
			final Bitmap blur = BlurKit.getInstance().blur(posterBitmap, 25);
			if (blur != null) {
				mBinding.blurImage.setImageBitmap(blur);
			}
		}

		updateUI();

		mBinding.trailer.setupUI(this);

		mBinding.back.setOnClickListener(view -> getActivity().onBackPressed());

		mBinding.play.setOnClickListener(view -> play(movix));
		mBinding.title.setOnClickListener(view -> play(movix));
		mBinding.floatActionPlay.setOnClickListener(view -> play(movix));

		mBinding.cardPoster.setOnClickListener(view -> {
			if (movieTmdb != null && movieTmdb.images != null) {
				final List<Image> images = movieTmdb.images.posters;
				if (images != null && images.size() > 0) {
					PreviewImageActivity.start(getContext(), movix, images, "POSTER");
				}
			}
		});

		// When the app config has isGoogleReview set, the three play listeners set just above are
		// removed, so play cannot be started from these views.
		if (Config.getInstance().getApp().isGoogleReview()) {
			mBinding.play.setOnClickListener(null);
			mBinding.title.setOnClickListener(null);
			mBinding.floatActionPlay.setOnClickListener(null);
		}

		//Promote
		mBinding.promoteView.setupUI(this, Config.getInstance().getPromote());

		//Refresh API
		mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
			// Clearing the composite disposable cancels every pending task, favorite and history
			// calls included, before the detail is loaded again.
			getCompositeDisposable().clear();
			loadDetail();
		});

		loadDetail();
	}

	@Override
	protected int layoutId() {
		return R.layout.fragment_detail_v5;
	}
}
