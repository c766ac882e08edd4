/*
 * Gives bottom sheets a fixed setup path through four abstract hooks, layoutId, logScreenView,
 * loadAds and setupUI, which the lifecycle callbacks call. The binding field is shared with
 * subclasses and is set only in onCreateView, so loadAds and setupUI can use it but logScreenView
 * runs before it exists. A lazily created CompositeDisposable collects subscriptions. The EventBus
 * flag must stay unchanged between onStart and onStop so register and unregister stay paired.
 */
package core.sdk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import core.logger.Log;
import core.sdk.eventbus.FakeEventBus;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Data-bound bottom sheet. The order is onCreate logs the screen view, onCreateView inflates
 * binding and loads ads, onViewCreated runs setupUI. While started it is registered with the
 * default EventBus (unless disabled); on stop its subscriptions are cleared.
 */
public abstract class BaseBottomSheetDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    protected T binding = null;
    /**
     * Read in both onStart and onStop; changing it between them leaves a registration without its
     * unregister, or an unregister without its register.
     */
    private boolean enabledDefaultSubscribeEventBus = true;
    /**
     * Created on the first getCompositeDisposable call and stays null if no subclass ever asks for
     * it.
     */
    private CompositeDisposable compositeDisposable = null;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreenView();
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        loadAds();
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
    }

    /**
     * A full-screen sheet opens expanded at the full height and skips the collapsed state.
     */
    @Override public void onStart() {
        super.onStart();
        if (enabledDefaultSubscribeEventBus) {
            EventBus.getDefault().register(this);
        }
        // getDialog can be null, and null instanceof gives false, so this test also guards the
        // casts below.
        if (enableFullScreen() && getDialog() instanceof BottomSheetDialog) {
            View sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                // MATCH_PARENT lets the sheet fill the screen; if the sheet view is not found,
                // only the expanded state below is applied.
                sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) getDialog()).getBehavior();
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override public void onStop() {
        super.onStop();
        if (enabledDefaultSubscribeEventBus) {
            EventBus.getDefault().unregister(this);
        }
        if (compositeDisposable != null) {
            // clear disposes the current subscriptions but leaves the container usable, so
            // subscriptions added after a later start still work, which dispose would not allow.
            compositeDisposable.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFakeEventBus(FakeEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
    }

    //----------------------------------------------------------------------------------------------
    // SETUP
    //----------------------------------------------------------------------------------------------

    protected abstract int layoutId();

    protected abstract void logScreenView();

    public abstract void loadAds();

    public abstract void setupUI();

    /**
     * Subclasses return true to get the full-height, always-expanded sheet set up in onStart.
     */
    protected boolean enableFullScreen() {
        return false;
    }

    //----------------------------------------------------------------------------------------------
    // METHOD
    //----------------------------------------------------------------------------------------------

    public CompositeDisposable getCompositeDisposable() {
        // The same container is returned for the fragment's whole life; onStop clears it but never
        // replaces it.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * Must be set before onStart to take effect.
     */
    public void setEnabledDefaultSubscribeEventBus(boolean enabledDefaultSubscribeEventBus) {
        this.enabledDefaultSubscribeEventBus = enabledDefaultSubscribeEventBus;
    }
}
