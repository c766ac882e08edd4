/*
 * Base for the app's data-bound activities: it adds fade transitions to every activity start, an
 * optional swipe-to-go-back gesture, and handling of information-banner clicks. A subclass turns
 * on swipe-back by calling initSwipeBackFinish. Until it does, the helper field stays null, the
 * delegate callbacks only log, and the back key falls through to the platform behaviour.
 * superOnTargetMessageClickEventBus reads the banner from a click event, opens a link, the store,
 * a share sheet or another screen, and reports the click to Firebase Analytics and Answers.
 */
package com.fb.m.base;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.fb.m.network.model.Config;
import com.fb.m.ui.activities.ActivityHelper;

import core.logger.Log;
import core.sdk.R;
import core.sdk.base.BaseFragmentActivity;
import core.sdk.eventbus.TargetMessageClickEventBus;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.network.model.TargetInformationBanner;
import core.sdk.utils.ApplicationUtil;

public abstract class BaseActivity<T extends ViewDataBinding> extends BaseFragmentActivity<T> implements BGASwipeBackHelper.Delegate {


    protected BGASwipeBackHelper swipeBackHelper;

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

        // The fade pair is applied after every start through this activity, including the banner
        // link opened below and the fragment starts that BaseFragment forwards here.
        overridePendingTransition(com.facebook.workchat.R.anim.fade_in_quick,
                com.facebook.workchat.R.anim.fade_out_quick);
    }

    /**
     * A subclass must call this for swipe-back to work; the activity is passed both as the host
     * and as the delegate whose callbacks follow.
     */
    protected void initSwipeBackFinish() {
        swipeBackHelper = new BGASwipeBackHelper(this, this);

        // 设置滑动返回是否可用
        swipeBackHelper.setSwipeBackEnable(true);
        // 设置是否仅仅跟踪左侧边缘的滑动返回
        swipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        // 设置是否是微信滑动返回样式
        swipeBackHelper.setIsWeChatStyle(true);
        // 设置阴影资源 id
        swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        // 设置是否显示滑动返回的阴影效果
        swipeBackHelper.setIsNeedShowShadow(true);
        // 设置阴影区域的透明度是否根据滑动的距离渐变
        swipeBackHelper.setIsShadowAlphaGradient(true);
        // 设置触发释放后自动滑动返回的阈值
        swipeBackHelper.setSwipeBackThreshold(0.3f);
        // 设置底部导航条是否悬浮在内容上
        swipeBackHelper.setIsNavigationBarOverlap(false);
    }

    /**
     * 是否支持滑动返回。这里在父类中默认返回 true 来支持滑动返回，如果某个界面不想支持滑动返回则重写该方法返回 false 即可
     */
    @Override
    public boolean isSupportSwipeBack() {
        Log.i("isSupportSwipeBack");
        return true;
    }

    /*
     * 正在滑动返回
     */
    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
        Log.i("onSwipeBackLayoutSlide >> slideOffset : " + slideOffset);
    }

    /**
     * 没达到滑动返回的阈值，取消滑动返回动作，回到默认状态
     */
    @Override
    public void onSwipeBackLayoutCancel() {
        Log.i("onSwipeBackLayoutCancel");
    }

    /**
     * 滑动返回执行完毕，销毁当前 Activity
     */
    @Override
    public void onSwipeBackLayoutExecuted() {
        Log.i("onSwipeBackLayoutExecuted");
        // The helper closes the activity once the gesture completes; without a helper, nothing
        // closes here.
        if (swipeBackHelper != null)
            swipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (swipeBackHelper != null) {
            if (swipeBackHelper.isSliding()) {
                return;
            }
            // Once swipe-back is set up, back is handed to the helper instead of the platform, so
            // super.onBackPressed only runs when initSwipeBackFinish was never called.
            swipeBackHelper.backward();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Clears the interstitial controller's force-show flag before the user leaves for a link, the
     * store or another screen; it does nothing when no controller exists.
     */
    private void disabledForceShowInterstitialAd() {
        if (getInterstitialController() != null) {
            getInterstitialController().setForceShowAd(false);
        }
    }

    /**
     * Subclasses call this from their event-bus handler; the banner's action type chooses between
     * opening a link and running an in-app action.
     */
    protected void superOnTargetMessageClickEventBus(TargetMessageClickEventBus event) {
        Log.i(event);

        TargetInformationBanner targetInformationBanner = event.getBanner();

        //Click
        String logMessage = "";

        // logMessage is only filled by a handled case. An unknown action type or app category, or
        // a url banner with an empty item, opens nothing and logs no analytics event.
        switch (targetInformationBanner.getActionType()) {
            case "url":
                if (!TextUtils.isEmpty(targetInformationBanner.getItem())) {
                    disabledForceShowInterstitialAd();

                    String url = targetInformationBanner.getItem();

                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                    }
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                    logMessage = "Click on link";
                }
                break;
            case "app":
                switch (targetInformationBanner.getAppCategory()) {
                    case "share_app":
                        disabledForceShowInterstitialAd();

                        Config.getInstance().shareAppToSocial(this);
                        logMessage = "Click on 'Share app to your friends'";
                        break;
                    case "rate_app":
                        disabledForceShowInterstitialAd();

                        ApplicationUtil.openPlaystore(this);
                        logMessage = "Click on rating 'Rate App'";
                        break;
                    case "update_app":
                        disabledForceShowInterstitialAd();

                        ApplicationUtil.openPlaystore(this);
                        logMessage = "Click on update app";
                        break;
                    case "new_app":
                        disabledForceShowInterstitialAd();

                        ApplicationUtil.openPlaystore(this, targetInformationBanner.getItem());
                        logMessage = "Click on install new app";
                        break;
                    case "more_app":
                        disabledForceShowInterstitialAd();

                        ActivityHelper.openNewApp(this);
                        logMessage = "Click on more app";
                        break;
                    // Unlike the other app categories, this one leaves the force-show interstitial
                    // flag unchanged.
                    case "open_notification":

                        ActivityHelper.openNotification(this);
                        logMessage = "Click on notification song";
                        break;
                    default:
                        break;
                }
                break;
        }
        // The same label goes to Firebase Analytics and to an Answers custom event, both under the
        // name "Information banner".
        if (!TextUtils.isEmpty(logMessage)) {
            FirebaseAnalyticsUtil.logEvent("Information banner", "Click", logMessage);
            Answers.getInstance().logCustom(new CustomEvent("Information banner").putCustomAttribute("Information banner", logMessage));
        }
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

}
