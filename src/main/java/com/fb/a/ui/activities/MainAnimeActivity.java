/*
 * Home screen of the anime app. onCreate registers the push token, subscribes to the default
 * Firebase topic, creates the billing processor and adds MainAnimeFragment once. It then schedules
 * runnableCheckGoToPage 500 ms later to act on launch extras: opening notifications, opening a
 * detail from a deeplink id looked up in Realm, or replaying a banner click. It also sets up the
 * new-app view and the install, welcome and rating dialogs from Config, and on API 33+ asks for
 * notification permission. Event-bus subscribers update the new-app view, show interstitials and
 * forward billing and banner clicks. onDestroy releases billing and removes the pending runnable.
 */
package com.fb.a.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.workchat.R;
import com.facebook.workchat.databinding.ActivityMainAnimeBinding;
import com.fb.a.ui.fragments.MainAnimeFragment;
import com.fb.m.analytics.Label;
import com.fb.m.base.BaseActivity;
import com.fb.m.billing.MyBillingProcessor;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.eventbus.ClickedOnBillingDisabledAdEventBus;
import com.fb.m.eventbus.ConfigDataEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.services.RegisterTokenIntentService;
import com.fb.m.ui.activities.ActivityHelper;
import com.fb.m.ui.dialog.DialogShowRationalePostNotification;

import core.logger.Log;
import core.sdk.base.MyApplication;
import core.sdk.dialog.DialogInstallNewApp;
import core.sdk.dialog.DialogRatingAppDefault;
import core.sdk.dialog.DialogWelcome;
import core.sdk.eventbus.ShowInterstitialAdEventBus;
import core.sdk.eventbus.TargetMessageClickEventBus;
import core.sdk.eventbus.TargetMessageEventBus;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.network.model.TargetInformationBanner;
import core.sdk.realm.RealmDAO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainAnimeActivity extends BaseActivity<ActivityMainAnimeBinding> {
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the activity
     * (normally the main thread), and the delayed go-to-page check runs on the UI thread. Exposed
     * through getHandler.
     */
    private Handler handler = new Handler();

    /**
     * Created in onCreate and released in onDestroy. onActivityResult and the billing-click
     * subscriber use it, so both rely on onCreate having run first.
     */
    private MyBillingProcessor billingProcessor;

    @Override
    protected int layoutId() {
        return R.layout.activity_main_anime;
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Home");
    }

    @Override
    public void loadAds() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that billing handles are consumed here; only results it does not recognize reach
        // the base class.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean enableInterstitialController() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back exits directly in two cases: the user has tapped "later" on the rating prompt more
        // than 20 times, or no config is loaded. Otherwise back shows the rating dialog, whose
        // callback finishes the activity; for example, with 5 "later" taps, back opens the dialog
        // instead of leaving.
        if (MyApplication.getSettingApp().getRatingApp().getCountClickedLater() > 20 || Config.getInstance() == null) {
            super.onBackPressed();
        } else {
            new DialogRatingAppDefault(MainAnimeActivity.this, Config.getInstance().getApp().getMsgRating(), this::finish).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedOnBillingDisabledAdEventBus(ClickedOnBillingDisabledAdEventBus event) {
        billingProcessor.onClickedBillingProduct(this, event.getProduct());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Push registration and topic subscription run on every creation, including recreation.
        RegisterTokenIntentService.start(mContext);
        MyApplication.subscribeDefaultTopicFirebase();

        billingProcessor = new MyBillingProcessor();

        // The fragment is added under the tag "HOME_FRAGMENT" only on first creation; on
        // recreation the restored fragment stays.
        if (savedInstanceState == null) {
            currentFragment = MainAnimeFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFragment, currentFragment, "HOME_FRAGMENT");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
        // Page routing runs 500 ms after each creation, on the handler's thread.
        handler.postDelayed(runnableCheckGoToPage, 500);

        Config config = Config.getInstance();
        if (config != null) {
            binding.newAppView.setupUI(this, config.getNewApps());
            DialogInstallNewApp.checkInstallNewAApp(this, config.getInstallNewApp());
            DialogWelcome.checkToShow(this, config.getWelcome());
        }

        // The rating check at start uses the same threshold as back: only past 20 "later" taps.
        // Below that, the dialog appears on back instead.
        if (MyApplication.getSettingApp().getRatingApp().getCountClickedLater() > 20 && config != null) {
            DialogRatingAppDefault.checkRating(this, config.getApp().getMsgRating(), null);
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationPermissions.requestPostNotifications(this);
        }
    }

    /**
     * Reads EXTRA_GO_TO_PAGE. When it is set, the runnable logs the page to Firebase and Answers
     * and routes by its value; unknown values are only logged. When it is empty or missing, the
     * runnable checks for an InformationBanner extra and handles it as if that banner had been
     * clicked.
     */
    private Runnable runnableCheckGoToPage = () -> {
        String goToPage = getIntent().getStringExtra("EXTRA_GO_TO_PAGE");
        Log.i("LOG >> goToPage : " + goToPage);
        if (!TextUtils.isEmpty(goToPage)) {
            String goToPageName = Label.goToPageName(goToPage);
            FirebaseAnalyticsUtil.logEvent("Go to page", "Open", goToPageName);
            Answers.getInstance().logCustom(new CustomEvent("Go to page").putCustomAttribute("Go to page", goToPageName));

            switch (goToPage) {
                case "PAGE_NOTIFICATION":
                    ActivityHelper.openNotification(this);
                    break;
                case "PAGE_DEEPLINK":
                    String deeplink = getIntent().getStringExtra("EXTRA_DEEPLINK");
                    if (!TextUtils.isEmpty(deeplink)) {
                        Log.i("Deeplink >> Open Detail screen");
                        try {
                            // The deeplink value is used as the id of a stored MovixSearchRealm
                            // record; if none is found, nothing opens. Any failure in the lookup
                            // is logged and swallowed, so the home screen keeps running.
                            RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
                            MovixSearchRealm movixSearchRealm = realmDAO.findById(deeplink);
                            if (movixSearchRealm != null) {
                                ActivityHelper.openDetail(this, movixSearchRealm.getMovix());
                            }
                            realmDAO.close();
                        } catch (Throwable throwable) {
                            Log.e(throwable);
                        }
                    }
                    break;
                default:
            }
            // After clearing, a later run in this instance treats the page as empty and takes the
            // InformationBanner branch instead of routing again.
            getIntent().putExtra("EXTRA_GO_TO_PAGE", "");
        } else {
            TargetInformationBanner targetInformationBanner = (TargetInformationBanner) getIntent().getSerializableExtra("InformationBanner");
            if (targetInformationBanner != null) {
                onTargetMessageClickEventBus(new TargetMessageClickEventBus(targetInformationBanner));
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Billing is released before the base teardown. The pending go-to-page runnable is removed
        // afterwards, so it does not run after destruction.
        billingProcessor.release();
        super.onDestroy();

        handler.removeCallbacks(runnableCheckGoToPage);
    }

    public Handler getHandler() {
        return handler;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(ConfigDataEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
        Config config = Config.getInstance();
        if (config != null) {
            binding.newAppView.onHomeDataEventBus(event, config.getNewApps());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the base handling, the request code and grant results are passed to
        // NotificationPermissions.
        NotificationPermissions.handlePostNotificationsResult(MainAnimeActivity.this, requestCode, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowInterstitialAdEventBus(ShowInterstitialAdEventBus event) {
        // ShowInterstitialAdEventBus decides whether to show an ad, using this activity's
        // interstitial controller.
        ShowInterstitialAdEventBus.checkToShowAd(MainAnimeActivity.this, getInterstitialController());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageClickEventBus(TargetMessageClickEventBus event) {
        superOnTargetMessageClickEventBus(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageEventBus(TargetMessageEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
    }

    /**
     * Runs when notification permission is granted; it only logs.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission(Manifest.permission.POST_NOTIFICATIONS)
    void showPostNotifications() {
        Log.i("LOG >> showPostNotifications ");
    }

    /**
     * Runs before the system prompt when a rationale is due. The dialog receives the
     * PermissionRequest, so it can go on with the request or cancel it.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @OnShowRationale(Manifest.permission.POST_NOTIFICATIONS)
    void showRationalePostNotifications(PermissionRequest request) {
        Log.i("LOG >> showRationalePostNotifications ");
        DialogShowRationalePostNotification.show(MainAnimeActivity.this, request);
    }

    /**
     * Denial just logs; notifications simply stay blocked and the home screen works as before.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
    void postNotificationsDenied() {
        Log.i("LOG >> postNotificationsDenied ");
    }

    /**
     * After "never ask again", this only logs, and the app does not ask again.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @OnNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
    void postNotificationsNeverAskAgain() {
        Log.i("LOG >> postNotificationsNeverAskAgain ");
    }

}
