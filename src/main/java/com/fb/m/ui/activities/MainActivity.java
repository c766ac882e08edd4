/*
 * Runs the home screen and the startup work for the app. onCreate registers the push token,
 * subscribes to the default topic, creates the billing processor, installs MainV9Fragment, shows
 * dialogs driven by the config and, on API 33 and above, asks for the notification permission.
 * Half a second after onCreate, a posted runnable reads the launch extras and routes to the
 * download, notification or detail screen, or replays a target-message banner. Billing gets first
 * claim on activity results and handles billing clicks from the event bus; onDestroy releases the
 * processor.
 */
package com.fb.m.ui.activities;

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
import com.facebook.workchat.databinding.ActivityMainBinding;
import com.fb.m.analytics.Label;
import com.fb.m.base.BaseActivity;
import com.fb.m.billing.MyBillingProcessor;
import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.eventbus.ClickedOnBillingDisabledAdEventBus;
import com.fb.m.eventbus.ConfigDataEventBus;
import com.fb.m.network.model.Config;
import com.fb.m.services.RegisterTokenIntentService;
import com.fb.m.ui.dialog.DialogShowRationalePostNotification;
import com.fb.m.ui.fragments.MainV9Fragment;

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
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Created in onCreate and released in onDestroy; onActivityResult and the billing click
     * handler both expect it to be set already.
     */
    private MyBillingProcessor billingProcessor;

    /**
     * Built during construction on the main thread, so posted runnables run on the main looper.
     */
    private Handler handler = new Handler();

    /**
     * Exposes the same handler that runs runnableCheckGoToPage.
     */
    public Handler getHandler() {
        return handler;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Home");
    }

    @Override
    public void loadAds() {

    }

    @Override
    protected boolean enableInterstitialController() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor sees every result first; only results it does not consume reach
        // the superclass.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // After more than 20 "later" clicks on the rating prompt (21 or more), or while the config
        // is not loaded, back behaves normally. Otherwise back shows the rating dialog, whose
        // callback finishes the activity.
        Config config = Config.getInstance();
        if (config == null || MyApplication.getSettingApp().getRatingApp().getCountClickedLater() > 20) {
            super.onBackPressed();
        } else {
            new DialogRatingAppDefault(this, config.getApp().getMsgRating(),
                    () -> finish()).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedOnBillingDisabledAdEventBus(ClickedOnBillingDisabledAdEventBus event) {
        // Hands the product from the event to the billing processor, with this activity as host of
        // the purchase flow.
        billingProcessor.onClickedBillingProduct(this, event.getProduct());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Token registration and topic subscription run on every creation, recreations included.
        RegisterTokenIntentService.start(mContext);
        MyApplication.subscribeDefaultTopicFirebase();

        billingProcessor = new MyBillingProcessor();

        // On recreation the fragment manager restores the home fragment under the "HOME_FRAGMENT"
        // tag, so it is not added twice.
        if (savedInstanceState == null) {
            currentFragment = MainV9Fragment.newInstance();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.contentFragment, currentFragment, "HOME_FRAGMENT");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }

        // Routing from the launch extras runs 500 ms later, after onCreate has returned; onDestroy
        // removes the callback so it cannot run after the activity is gone.
        handler.postDelayed(runnableCheckGoToPage, 500);

        Config config = Config.getInstance();
        // Without a loaded config, the new-app view, the install prompt and the welcome dialog are
        // all skipped.
        if (config != null) {
            binding.newAppView.setupUI(this, config.getNewApps());
            DialogInstallNewApp.checkInstallNewAApp(this, config.getInstallNewApp());
            DialogWelcome.checkToShow(this, config.getWelcome());
        }
        // Mirror of onBackPressed. With a count of 20, the back key shows the rating dialog and
        // this check is skipped. At 21 or more, back exits normally and the rating check runs here
        // instead, with no callback.
        if (config != null && MyApplication.getSettingApp().getRatingApp().getCountClickedLater() > 20)
            DialogRatingAppDefault.checkRating(this, config.getApp().getMsgRating(), null);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MainNotificationPermissionHelper.requestPostNotifications(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Released before the superclass teardown; the pending routing runnable is removed after
        // it.
        billingProcessor.release();
        super.onDestroy();
        handler.removeCallbacks(runnableCheckGoToPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(ConfigDataEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
        Config config = Config.getInstance();
        // Refreshes the new-app view with the config's list whenever config data arrives on the
        // bus; the event is ignored until a config exists.
        if (config != null)
            binding.newAppView.onHomeDataEventBus(event, config.getNewApps());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to the helper so that the matching annotated method below can run.
        MainNotificationPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowInterstitialAdEventBus(ShowInterstitialAdEventBus event) {
        // Leaves the decision to ShowInterstitialAdEventBus.checkToShowAd, together with whatever
        // controller the base class returns.
        ShowInterstitialAdEventBus.checkToShowAd(this, getInterstitialController());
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
     * Reads this activity's launch extras. A non-empty EXTRA_GO_TO_PAGE wins, and the
     * InformationBanner extra is checked only when it is absent or empty.
     */
    private Runnable runnableCheckGoToPage = () -> {
        String goToPage = getIntent().getStringExtra("EXTRA_GO_TO_PAGE");
        Log.i("LOG >> goToPage : " + goToPage);
        if (!TextUtils.isEmpty(goToPage)) {
            // The page is logged under its readable label to both Firebase and Answers before
            // routing; a value that matches no case below is only logged.
            String goToPageName = Label.goToPageName(goToPage);
            FirebaseAnalyticsUtil.logEvent("Go to page", "Open", goToPageName);
            Answers.getInstance().logCustom(new CustomEvent("Go to page").putCustomAttribute("Go to page", goToPageName));

            switch (goToPage) {
                case "PAGE_DOWNLOADING":
                    ActivityHelper.openDownload(this);
                    break;
                case "PAGE_NOTIFICATION":
                    ActivityHelper.openNotification(this);
                    break;
                case "PAGE_DEEPLINK":
                    String deepLink = getIntent().getStringExtra("EXTRA_DEEPLINK");
                    if (!TextUtils.isEmpty(deepLink)) {
                        Log.i("Deeplink >> Open Detail screen");
                        try {
                            // Looks up the deep link as a row id in the local search cache, and
                            // nothing opens if no row matches. Any Throwable from the lookup is
                            // logged and swallowed, so a failed lookup leaves the home screen as
                            // it is.
                            RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
                            MovixSearchRealm movixSearchRealm = realmDAO.findById(deepLink);
                            if (movixSearchRealm != null) ActivityHelper.openDetail(this, movixSearchRealm.getMovix());
                            realmDAO.close();
                        } catch (Throwable e) {
                            Log.e(e);
                        }
                    }
                    break;
            }

            // Clearing the extra means a later run on the same intent does not reopen the page and
            // takes the banner branch instead.
            getIntent().putExtra("EXTRA_GO_TO_PAGE", "");
        } else {
            TargetInformationBanner informationBanner = (TargetInformationBanner) getIntent().getSerializableExtra("InformationBanner");
            if (informationBanner != null) {
                // Replays the banner as if it had been clicked, through the same handler that bus
                // events use.
                onTargetMessageClickEventBus(new TargetMessageClickEventBus(informationBanner));
            }
        }
    };

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission(Manifest.permission.POST_NOTIFICATIONS)
    void showPostNotifications() {
        Log.i("LOG >> showPostNotifications ");
    }

    /**
     * Displays an explanation on why to request the notification permission in a dialog.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @OnShowRationale(Manifest.permission.POST_NOTIFICATIONS)
    void showRationalePostNotifications(PermissionRequest request) {
        Log.i("LOG >> showRationalePostNotifications ");
        DialogShowRationalePostNotification.show(this, request);
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
    void postNotificationsDenied() {
        Log.i("LOG >> postNotificationsDenied ");
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @OnNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
    void postNotificationsNeverAskAgain() {
        Log.i("LOG >> postNotificationsNeverAskAgain ");
    }
}
