package core.sdk.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import core.logger.Log;
import core.sdk.eventbus.FakeEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment base that logs its screen view once when created and, like BaseEventBusActivity, is
 * registered with the default EventBus while started.
 */
public abstract class BaseEventBusFragment extends Fragment {

    private boolean enabledDefaultSubscribeEventBus = true;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreenView();
    }

    @Override public void onStart() {
        super.onStart();
        if (enabledDefaultSubscribeEventBus) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public void onStop() {
        super.onStop();
        if (enabledDefaultSubscribeEventBus) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFakeEventBus(FakeEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
    }

    public abstract void logScreenView();

    /**
     * Must be set before onStart to take effect.
     */
    public void setEnabledDefaultSubscribeEventBus(boolean enabledDefaultSubscribeEventBus) {
        this.enabledDefaultSubscribeEventBus = enabledDefaultSubscribeEventBus;
    }
}
