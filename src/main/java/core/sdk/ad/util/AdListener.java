package core.sdk.ad.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import core.logger.Log;
import core.sdk.ad.model.AdConfigure;
import core.sdk.ad.util.AdConstant.AdCategory;
import core.sdk.base.MyApplication;
import core.sdk.eventbus.ClickedAdEventBus;
import core.sdk.model.SettingApp;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Base callback for ad views that records the load outcome and the failed ad types per listener,
 * and handles clicks with a once-per-day toast and a sticky event. State moves from LOADING to
 * AD_LOADED or FAILED and is never set back to LOADING.
 */
public abstract class AdListener {
    private AdState state = AdState.LOADING;
    protected String adType = "unknown";
    private Map failedAdTypes = new HashMap();
    public void closed(Context context, String adType, AdCategory category) {}

    public void adLoaded(Context context, String adType) { Log.i("adLoaded : " + adType); state = AdState.AD_LOADED; }

    public void clicked(Context context, String adType, AdCategory category) {
        Log.i("clicked : " + adType);
        final SettingApp setting = MyApplication.getSettingApp();
        // The toast condition is checked before the click day is saved. It also needs a non-empty
        // message and forced-click mode.
        if(setting.isNewDayToClickAd()) {
            AdConfigure config = AdConfigure.getInstance();
            if(config != null && !TextUtils.isEmpty(config.getMessageAfterClicked()) && config.isForceClicked())
                Toasty.success(context, config.getMessageAfterClicked(), Toast.LENGTH_LONG).show();
        }
        setting.setDayClickedAdToday().saveToCache(context);
        // Sticky, so subscribers that register later still receive the latest click event.
        EventBus.getDefault().postSticky(new ClickedAdEventBus());
    }

    public void failed(Context context, String adType) {
        Log.i("failed : " + adType);
        state = AdState.FAILED;
        // Keyed by the type itself, so repeated failures of one type leave a single entry.
        failedAdTypes.put(adType, adType);
    }
    public AdState getAdState() { return state; }
    public String getAdType() { return adType; }
    /**
     * Returns the listener's own map, not a copy.
     */
    public Map<String, String> getFailedAdType() { return failedAdTypes; }

    public void setAdType(String adType) { this.adType = adType; }
}
