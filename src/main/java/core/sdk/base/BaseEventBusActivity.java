/*
 * Gives activities a data-bound layout, ActivityStarter argument handling, Facebook login
 * callbacks and EventBus registration. onCreate inflates layoutId into binding, calls loadAds and
 * logScreenView, fills ActivityStarter fields, then creates the CallbackManager. onActivityResult
 * forwards every result to that manager. Unless it is disabled, the activity registers with the
 * default EventBus in onStart and unregisters in onStop. onFakeEventBus gives the class a
 * @Subscribe method, which EventBus requires for a subscriber to register.
 */
package core.sdk.base;

import activitystarter.ActivityStarter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.CallbackManager;

import core.logger.Log;
import core.sdk.ad.model.AdConfigure;
import core.sdk.eventbus.FakeEventBus;
import core.sdk.utils.ApplicationUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseEventBusActivity<T extends ViewDataBinding> extends AppCompatActivity {

    //----------------------------------------------------------------------------------------------
    // DECLARE
    //----------------------------------------------------------------------------------------------

    protected Context mContext = this;
    /**
     * True from onResume until onPause or onDestroy; setAlive can override it in between.
     */
    public boolean isAlive = false;
    /**
     * Read in both onStart and onStop, so change it only while the activity is stopped; otherwise
     * unregister could run without a matching register, or the reverse.
     */
    private boolean enabledDefaultSubscribeEventBus = true;

    /**
     * Created at the end of onCreate, so loadAds and logScreenView must not use it.
     */
    protected CallbackManager callbackManager;

    protected T binding = null; // binding using androidX

    //----------------------------------------------------------------------------------------------
    // OVERRIDE
    //----------------------------------------------------------------------------------------------

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so that Facebook SDK flows started from this activity receive
        // their answers.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("LOG >> onCreate " + this);

        // The layout is inflated before loadAds so that ad code can reach views through binding.
        binding = DataBindingUtil.setContentView(this, layoutId());

        loadAds();
        logScreenView();

        // Fills fields from the intent or from saved state; paired with ActivityStarter.save in
        // onSaveInstanceState.
        ActivityStarter.fill(this, savedInstanceState);

        callbackManager = CallbackManager.Factory.create();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        this.isAlive = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFakeEventBus(FakeEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
    }

    @Override protected void onPause() {
        super.onPause();
        this.isAlive = false;
        final AdConfigure adConfigure = AdConfigure.getInstance();
        // Only logs here when IronSource is available; getInstance may return null, which is
        // checked first.
        if(adConfigure != null && adConfigure.isIronSourceAvailable()) {
            Log.i("IronSource.onPause() : " + this);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        this.isAlive = true;

        // The soft keyboard is closed on every resume, including a return from another screen.
        ApplicationUtil.dismissKeyboard(this);

        final AdConfigure adConfigure = AdConfigure.getInstance();
        if(adConfigure != null && adConfigure.isIronSourceAvailable()) {
            Log.i("IronSource.onResume() : " + this);
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ActivityStarter.save(this, outState);
    }

    @Override public void onStart() {
        super.onStart();
        if(enabledDefaultSubscribeEventBus) {
            // Registration is tied to start and stop, so events arrive only while the activity is
            // visible.
            EventBus.getDefault().register(this);
        }
    }

    @Override public void onStop() {
        super.onStop();
        if(enabledDefaultSubscribeEventBus) {
            EventBus.getDefault().unregister(this);
        }
    }

    //----------------------------------------------------------------------------------------------
    // SETUP
    //----------------------------------------------------------------------------------------------

    protected abstract int layoutId();

    public abstract void loadAds();

    public abstract void logScreenView();

    //----------------------------------------------------------------------------------------------
    // METHOD
    //----------------------------------------------------------------------------------------------

    public void setAlive(boolean alive) {
        isAlive = alive;
    }

    public void setEnabledDefaultSubscribeEventBus(boolean enabledDefaultSubscribeEventBus) {
        this.enabledDefaultSubscribeEventBus = enabledDefaultSubscribeEventBus;
    }
}
