/*
 * Launch screen that decides when to move on to the main flow. On a returning launch (splash
 * marked ready), it hides the terms and Start controls, starts the config service, checks for an
 * app link or Firebase dynamic link, and schedules runnable after DELAY milliseconds. On a first
 * launch the user must press Start, which starts the config service; a successful
 * ConfigDataEventBus then schedules the same runnable. App-open ad events hold navigation back
 * while an ad is on screen. Every scheduling call removes any pending runnable first, so at most
 * one is queued.
 */
package com.fb.m.ui.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.facebook.workchat.databinding.ActivitySplashscreenBinding;
import com.fb.m.billing.MyBillingProcessor;
import com.fb.m.eventbus.ConfigDataEventBus;
import com.fb.m.eventbus.MovixByDeepLinkEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.services.MovixUpdateIntentService;
import com.fb.m.services.TaskConfigIntentService;
import com.fb.m.work.DownloadWork;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import core.logger.Log;
import core.sdk.R;
import core.sdk.base.BaseEventBusActivity;
import core.sdk.base.MyApplication;
import core.sdk.eventbus.AppOpenEventBus;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.utils.ApplicationUtil;
import core.sdk.utils.InternetUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;

public class SplashScreenActivity extends BaseEventBusActivity<ActivitySplashscreenBinding> {

    /**
     * Set while an app-open ad covers the screen; runnable checks it so the splash does not finish
     * underneath the ad.
     */
    private boolean isShowingAppOpen = false;
    private Snackbar snackbarWaitingInitData = null;
    private MyBillingProcessor billingProcessor = null;

    /**
     * Milliseconds between scheduling runnable and leaving the splash.
     */
    private int DELAY = 1000;
    private Handler handler = new Handler();
    /**
     * Skipped while an ad shows, since the dismissal event reschedules it; otherwise it finishes
     * the splash and opens the next screen when isAlive is set.
     */
    private Runnable runnable = () -> {
        if (isShowingAppOpen) {
            return;
        }
        finish();
        if (isAlive)
            ActivityHelper.start(this);
    };

    @Override
    protected int layoutId(){
        return com.facebook.workchat.R.layout.activity_splashscreen;
    }

    @Override
    public void startActivity(Intent intent) {
        // Applies the quick fade pair to every launch made through this method, in place of the
        // default transition.
        super.startActivity(intent);
        overridePendingTransition(com.facebook.workchat.R.anim.fade_in_quick,
                com.facebook.workchat.R.anim.fade_out_quick);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Splash screen");
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.util.Log.w(getClass().getSimpleName(), "ScreenSize : " + getString(R.string.test_screen));
        billingProcessor = new MyBillingProcessor();

        if (!TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_GO_TO_PAGE")))
            DELAY = 1000;
        // A ready splash means the terms were accepted on an earlier launch, so navigation is
        // scheduled at once rather than waiting for Start.
        if (MyApplication.getSettingApp().isSplashScreenReady()) {
            binding.groupBottom.setVisibility(View.GONE);

            TaskConfigIntentService.start(mContext);
            // Chờ vài giây rồi tiến hành load data Home page
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, DELAY);


            // A URI on the launching intent takes precedence; the Firebase dynamic link lookup
            // runs only when there is none.
            if (!checkAppLinkAvailable())
                checkDeepLink();
        }

        binding.txtDesc.setText(getString(R.string.term_desc, getString(R.string.app_name)));
        binding.btnTermsService.setPaintFlags(binding.btnTermsService.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.btnTermsService.setOnClickListener(v -> ActivityHelper.openTerm(this, getSupportFragmentManager()));
        binding.btnStart.setOnClickListener(view -> {
            if(ApplicationUtil.isOnline(mContext)) {
                // The snackbar is assigned at the end of onCreate, before any click can arrive, so
                // it is set by the time this runs.
                snackbarWaitingInitData.show();
                binding.btnTermsService.setEnabled(false);
                binding.txtError.setVisibility(View.GONE);
                binding.btnStart.startAnimation();
                TaskConfigIntentService.start(mContext);

                // Add log to Firebase
                FirebaseAnalyticsUtil.logEvent("Splash screen", "Click", "Click on 'Start'");
            }
            else InternetUtil.showNoInternet(mContext);
        });

        DownloadWork.initSchedule(this);

        snackbarWaitingInitData =
                Snackbar.make(binding.getRoot(), com.facebook.workchat.R.string.msg_init_data, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.dismiss,
                                view -> Log.i(view));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOpenEventBus(AppOpenEventBus appOpenEventBus) {
        Log.i("LOG >> EvenBus : " + appOpenEventBus);
        // Only the shown and dismissed callbacks change state; other listener values fall through
        // the switch.
        switch (appOpenEventBus.getAppOpenListener()) {
            case onAdShowedFullScreenContent:
                isShowingAppOpen = true;
                break;
            case onAdDismissedFullScreenContent:
                isShowingAppOpen = false;
                // Restarts the full delay, so navigation happens DELAY ms (1000) after the ad
                // closes, not after the original schedule.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, DELAY);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(ConfigDataEventBus configDataEventBus) {
        Log.i("LOG >> EvenBus : " + configDataEventBus.getStatus());
        switch (configDataEventBus.getStatus()) {
            case SUCCESS:
                // Show maintenance warning
                if (Config.getInstance().getApp().isGoogleReview()) {
                    MyApplication.getSettingApp().setSplashScreenReady(false).saveToCache(this);
                    showError(R.string.maintenanceDescription);
                }
                // Show app UI
                else {
                    // Restarting the timer means a returning launch leaves DELAY ms after config
                    // arrives, or earlier if the timer from onCreate fires first.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, DELAY);
                }
                break;
            case ERROR:
            case UNKNOWN:
                binding.btnStart.revertAnimation();
                binding.btnTermsService.setEnabled(true);
                // On a returning launch the error stays hidden and the runnable already scheduled
                // in onCreate still navigates; only the first-run path shows the failure.
                if (!MyApplication.getSettingApp().isSplashScreenReady()) {
                    showError(R.string.request_error);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovixByDeepLinkEventBus(MovixByDeepLinkEventBus deepLinkEventBus) {
        Log.i("LOG >> EvenBus : " + deepLinkEventBus);
    }

    @Override
    protected void onPause() {
        // Paired with startShimmer in onResume, so the animation runs only while the screen is in
        // the foreground.
        binding.shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        billingProcessor.release();
        super.onDestroy();
        binding.btnStart.dispose();
        // Cancels any pending navigation so runnable cannot finish or launch from a destroyed
        // activity.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.shimmerContainer.startShimmer();
    }

    private boolean checkAppLinkAvailable() {
        Intent intent = getIntent();
        Uri appLinkData = intent.getData();

        // Without intent data the caller falls back to the dynamic link check; with data, the link
        // is opened and true is returned.
        if (appLinkData == null) return false;
        openDeeplink(appLinkData);
        return true;
    }

    private void checkDeepLink() {
        // Listeners are tied to this activity, so Play services drops them when it stops; a
        // missing link just returns and a failure is only logged.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(SplashScreenActivity.this, pendingDynamicLinkData -> {
                    // Get deep link from result (may be null if no link is found)
                    Uri deepLink = null;
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                    }
                    if (deepLink == null) return;
                    openDeeplink(deepLink);
                })
                .addOnFailureListener(SplashScreenActivity.this, e -> Log.i("getDynamicLink:onFailure : " + e.toString()));
    }

    private void goToPage(String page) {
        // Stores the target page on this activity's intent, then restarts config loading and the
        // navigation timer, replacing any pending run.
        getIntent().putExtra("EXTRA_GO_TO_PAGE", page);
        DELAY = 1000;
        // Call api here
        TaskConfigIntentService.start(mContext);
        // Chờ vài giây rồi tiến hành load data Home page
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, DELAY);
    }

    private void openDeeplink(@NonNull Uri deepLink) {
        // The id is the last path segment, so a link ending in /movies/42 yields "42"; a null or
        // empty id writes no extras and starts no update.
        final String movixId = deepLink.getLastPathSegment();
        Log.i("LOG >> deeplink >> " + deepLink);
        Log.i("LOG >> movixId >> " + movixId);
        // Check available
        if (!TextUtils.isEmpty(movixId)) {
            // The page marker and id are kept on this activity's own intent; the id is then passed
            // as a one-element list to MovixUpdateIntentService, tagged with this class's simple
            // name.
            getIntent().putExtra("EXTRA_GO_TO_PAGE", "PAGE_DEEPLINK");
            getIntent().putExtra("EXTRA_DEEPLINK", movixId);
            MovixUpdateIntentService.startByIds(this, Collections.singletonList(movixId), SplashScreenActivity.class.getSimpleName());
            FirebaseAnalyticsUtil.logEvent("Dynamic link", "Click", "Click on dynamic link");
        }
    }

    private void showError(@StringRes int msg) {
        // Returns the screen to its idle state: error text shown, Start animation reverted, terms
        // link enabled again and the waiting snackbar dismissed.
        binding.txtError.setVisibility(View.VISIBLE);
        binding.txtError.setText(msg);
        binding.btnStart.revertAnimation();
        binding.btnTermsService.setEnabled(true);

        // Hide snackbar waiting
        snackbarWaitingInitData.dismiss();
    }
}
