/*
 * Detail screen for one Movix. It takes the Movix from the arguments, fills in cached fields from
 * Realm in onCreate, draws it in setupUI, and then fetches fresh details through TaskDetailV6.
 * MovixDetailObserver receives that result and uses the static accessors to replace the movix
 * field and redraw, so movix is state shared between this fragment and the observer. The bottom
 * banner ad follows the fragment's pause, resume and destroy callbacks.
 */
package com.fb.m.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.facebook.workchat.R;
import com.facebook.workchat.databinding.FragmentDetailReviewBinding;
import com.fb.m.ad.AdPlaceBilling;
import com.fb.m.base.BaseFragment;
import com.fb.m.constant.SearchType;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.network.model.Config;
import com.fb.m.network.model.Movix;
import com.fb.m.network.request.RequestDetail;
import com.fb.m.network.task.TaskDetailV6;
import com.fb.m.ui.views.MovixDetailViewV9;
import com.uwetrottmann.tmdb2.entities.Movie;

import core.logger.Log;
import core.sdk.realm.RealmDAO;
import core.sdk.utils.FrescoUtil;

import io.alterac.blurkit.BlurKit;

import javax.annotation.Nonnull;

public class DetailReviewFragment extends BaseFragment<FragmentDetailReviewBinding> implements SearchType {
  private Movix movix = null;
  private Movie movieTmdb = null;
  private Handler handler = new Handler();

  public DetailReviewFragment() {
    // Required empty public constructor
  }

  // Accessors used by MovixDetailObserver
  static Movix getMovix(DetailReviewFragment fragment) {
    // Package-level static bridges let MovixDetailObserver read and write the private movix field
    // and trigger updateUI.
    return fragment.movix;
  }

  static void setMovix(DetailReviewFragment fragment, Movix movix) {
    fragment.movix = movix;
  }

  static void refreshUi(DetailReviewFragment fragment) {
    fragment.updateUI();
  }

  private void loadDetail() {
    // The request is built from the current movix, which already carries whatever onCreate merged
    // from Realm.
    final TaskDetailV6 mTaskDetail = new TaskDetailV6(new RequestDetail(movix));

    // Registering the subscription in the composite disposable ties it to the fragment's lifetime.
    // The observer receives this fragment so it can write back the fetched Movix.
    getCompositeDisposable().add(mTaskDetail.start(new MovixDetailObserver(this, mTaskDetail)));
  }

  public static DetailReviewFragment newInstance(@Nonnull Movix movix) {
    final DetailReviewFragment detailFragment = new DetailReviewFragment();

    final Bundle args = new Bundle();
    args.putSerializable("EXTRA_Movix", movix);
    args.putString("PAGE_NAME", "Main Fragment");
    detailFragment.setArguments(args);

    return detailFragment;
  }

  @Override protected int layoutId() {
    return R.layout.fragment_detail_review;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final Bundle args = getArguments();
    // Relies on the bundle set by newInstance, because getArguments is used without a null check.
    movix = (Movix) args.getSerializable("EXTRA_Movix");

    // Looks up the cached record by the Movix id. When a record exists, its country, runtime,
    // votes, rating, genres and content overwrite the values on the passed Movix. Any Throwable is
    // only logged, so the screen still opens with the unmerged Movix.
    try {
      final RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
      final MovixSearchRealm movixSearchRealm = realmDAO.findById(movix.getId());
      if (movixSearchRealm != null) {
        movix.setCountry(movixSearchRealm.getCountry());
        movix.setRuntime(movixSearchRealm.getRuntime());
        movix.setVotes(movixSearchRealm.getVotes());
        movix.setRating(movixSearchRealm.getRating());
        movix.setGenres(movixSearchRealm.getGenres());
        movix.setContent(movixSearchRealm.getContent());
      }
      realmDAO.close();
    } catch (Throwable e) {
      Log.e(e);
    }
  }

  @Override
  public void logScreenView() {

  }

  @Override
  protected void initToolbar() {

  }

  @Override public void setupUI() {
    Log.i(movix.toPrettyJson());

    // The blur is attempted only when the poster bitmap is already in the Fresco cache. No image
    // is fetched for it.
    final Bitmap cachedImage = FrescoUtil.getBitmapFromCache(movix.getPosterImages());
    if (cachedImage != null) {
      BlurKit.getInstance().blur(cachedImage, 25);
    }

    // Draws once from local data before the network call, so the screen is filled while the detail
    // loads.
    updateUI();

    mBinding.share.setOnClickListener((View v) -> Config.getInstance().shareAppToSocial(getContext()));
    mBinding.back.setOnClickListener((View v) -> getActivity().finish());
    // The request starts last, so a network result can only redraw after the first updateUI.
    loadDetail();
  }

  @Override
  public void loadAds() {
    AdPlaceBilling.loadBottomAd(getContext(), mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mBinding.adBannerViewBottom.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    mBinding.adBannerViewBottom.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    mBinding.adBannerViewBottom.onResume();
  }

  /**
   * Runs both from setupUI and, through refreshUi, after the network result, so it redraws
   * entirely from the current movix field. The ViewEvent callbacks are empty, so poster and play
   * taps do nothing on this screen.
   */
  private void updateUI() {
    mBinding.titleAppBar.setText(movix.getTitleWithYearInHtml());

    mBinding.detail.setupUI(movix, new MovixDetailViewV9.ViewEvent() {
      @Override public void onClickCardPoster() {

      }

      @Override public void onClickPlay() {

      }
    });
  }
}
