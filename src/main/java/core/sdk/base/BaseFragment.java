/*
 * Gives fragments hosted by BaseFragmentActivity a data-bound layout, a toolbar and access to the
 * host's drawers. onCreateView inflates layoutId into mBinding and calls loadAds. onViewCreated
 * looks up the title views under a toolbar and calls initToolbar, and onActivityCreated then calls
 * setupUI. The class also manages the back and menu buttons, the host's drawers and action bar,
 * and fragment switching. A lazily created CompositeDisposable is cleared on every onStop. Most
 * helpers reach the host through getBaseFragmentActivity or a cast, so they need the fragment
 * attached to a BaseFragmentActivity.
 */
package core.sdk.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import core.logger.Log;
import core.sdk.R;
import core.sdk.firebase.FirebaseAnalyticsUtil;
import core.sdk.utils.ApplicationUtil;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment<T extends ViewDataBinding> extends BaseEventBusFragment {

    //----------------------------------------------------------------------------------------------
    // DECLARE
    //----------------------------------------------------------------------------------------------

    public final static String PAGE_NAME = "PAGE_NAME";
    public final static String PAGE_TITLE = "PAGE_TITLE";
    /**
     * Default returned by getWhatPage when the arguments have no PAGE_NAME.
     */
    public final static String PAGE_UNKNOWN = "PAGE_UNKNOWN";
    /**
     * Created on first getCompositeDisposable call; onStop clears it, which disposes what it holds
     * but keeps it usable for new subscriptions after a restart.
     */
    private CompositeDisposable mCompositeDisposable = null;
    /**
     * True until onDestroy and set again on each onResume; setTitle and setSubTitle change text
     * only while it is true.
     */
    public boolean isAlive = true;
    protected AppCompatImageView mButtonBack = null;
    protected AppCompatImageView mButtonMenu = null;
    public TextView txtTitle = null;
    public TextView txtSubTitle = null;
    public T mBinding = null;

    //----------------------------------------------------------------------------------------------
    // OVERRIDE
    //----------------------------------------------------------------------------------------------

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupUI();
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layoutId() == 0) {
            // A layout id of 0 means no layout was chosen, so this fails instead of inflating.
            throw new RuntimeException("You need to setup layout ID");
        }
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        View v = mBinding.getRoot();
        // loadAds runs after inflation so ad views in the binding exist, and before the view is
        // returned to the framework.
        loadAds();
        return v;
    }

    @Override public void onDestroy() {
        Log.i("[onDestroy]");
        this.isAlive = false;
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        // Closes the keyboard before the view hierarchy is torn down.
        ApplicationUtil.dismissKeyboard(getActivity());
        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();
        this.isAlive = true;
    }

    @Override public void onStop() {
        super.onStop();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
    }

    //----------------------------------------------------------------------------------------------
    // SETUP
    //----------------------------------------------------------------------------------------------

    protected abstract int layoutId();

    public abstract void setupUI();

    public abstract void loadAds();

    protected abstract void initToolbar();

    //----------------------------------------------------------------------------------------------
    // METHOD
    //----------------------------------------------------------------------------------------------

    private void checkTitleStatus() {
        if (txtTitle != null) {
            if (!TextUtils.isEmpty(txtTitle.getText())) {
                txtTitle.setVisibility(View.VISIBLE);
            } else {
                txtTitle.setVisibility(View.GONE);
            }
        }
        if (txtSubTitle != null) {
            if (!TextUtils.isEmpty(txtSubTitle.getText())) {
                txtSubTitle.setVisibility(View.VISIBLE);
            } else {
                txtSubTitle.setVisibility(View.GONE);
            }
        }
    }

    private void setupToolbar() {
        // Unlike the dialog version, the root is not null-checked; the title views are looked up
        // only when a toolbar view exists.
        if (mBinding != null && mBinding.getRoot().findViewById(R.id.toolbar) != null) {
            txtTitle = mBinding.getRoot().findViewById(R.id.txtTitle);
            txtSubTitle = mBinding.getRoot().findViewById(R.id.txtSubTitle);
        }
        initToolbar();
    }

    public BaseFragmentActivity getBaseFragmentActivity() {
        // Returns null when detached (no context) or when hosted by another activity type.
        if (getContext() instanceof BaseFragmentActivity) {
            return (BaseFragmentActivity) getContext();
        } else {
            return null;
        }
    }

    public T getBinding() {
        return mBinding;
    }

    public CompositeDisposable getCompositeDisposable() {
        // Lazy creation means a fragment that never subscribes holds no container, and onStop then
        // skips clearing.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        return this.mCompositeDisposable;
    }

    protected String getPageName() {
        // Requires arguments to be set; returns null when the PAGE_NAME key is absent, unlike
        // getWhatPage.
        return getArguments().getString(PAGE_NAME, null);
    }

    protected String getPageTitle() {
        return getArguments().getString(PAGE_TITLE, null);
    }

    public CharSequence getSubTitle() {
        if (txtSubTitle == null) {
            return "";
        } else {
            return txtSubTitle.getText();
        }
    }

    public CharSequence getTitle() {
        if (txtTitle == null) {
            return "";
        } else {
            return txtTitle.getText();
        }
    }

    @SuppressLint("NewApi") public String getWhatPage() {
        return getArguments().getString(PAGE_NAME, PAGE_UNKNOWN);
    }

    public void hideToolbar() {
        // getBaseFragmentActivity is dereferenced directly, so this requires a
        // BaseFragmentActivity host.
        if (getBaseFragmentActivity().getSupportActionBar() != null) {
            getBaseFragmentActivity().getSupportActionBar().hide();
        }
    }

    public void setButtonBack(@Nullable AppCompatImageView button) {
        if (button == null) {
            if (mButtonBack != null) {
                mButtonBack.setVisibility(View.GONE);
                mButtonBack.setOnClickListener(null);
            }
        } else {
            mButtonBack = button;
            // Clicking routes through the activity's onBackPressed, so the host's back handling
            // decides whether to pop a fragment or finish.
            mButtonBack.setImageResource(R.drawable.ic_arrow_back_black_24dp);
            mButtonBack.setVisibility(View.VISIBLE);
            mButtonBack.setOnClickListener(view -> getActivity().onBackPressed());
        }
    }

    public void setButtonMenu(@Nullable AppCompatImageView button) {
        if (button == null) {
            if (mButtonMenu != null) {
                mButtonMenu.setVisibility(View.GONE);
                mButtonMenu.setOnClickListener(null);
            }
        } else {
            mButtonMenu = button;
            mButtonMenu.setImageResource(R.drawable.ic_menu_black_24dp);
            mButtonMenu.setVisibility(View.VISIBLE);
            mButtonMenu.setOnClickListener(view -> {
                // Toggles the left drawer and logs the analytics click only when the host has one;
                // otherwise the click does nothing.
                if(getBaseFragmentActivity().getNavigationViewLeft() != null) {
                    getBaseFragmentActivity().getNavigationViewLeft().toggle();
                    FirebaseAnalyticsUtil.logEvent("Home", "Click", "Click on top bar 'Drawable left'");
                }
            });
        }
    }

    protected void setCurrentFragment(Fragment mCurrentFragment) {
        if (getActivity() != null && getActivity() instanceof BaseFragmentActivity) {
            // Records which fragment the host treats as current; does nothing when the host is
            // another activity type.
            getBaseFragmentActivity().currentFragment = mCurrentFragment;
        }
    }

    protected void setNavigationDrawableLeftEnable(boolean enable) {
        // Delegates to the deprecated method, which controls the left drawer.
        setNavigationDrawableState(enable);
    }

    protected void setNavigationDrawableRightEnable(boolean enable) {
        if (getBaseFragmentActivity() != null
                && getBaseFragmentActivity().getNavigationViewRight() != null) {
            getBaseFragmentActivity().getNavigationViewRight().setDrawerState(enable);
        }
    }

    @Deprecated
    protected void setNavigationDrawableState(boolean enable) {
        if (getBaseFragmentActivity() != null
                && getBaseFragmentActivity().getNavigationViewLeft() != null) {
            getBaseFragmentActivity().getNavigationViewLeft().setDrawerState(enable);
        }
    }

    public void setSubTitle(@StringRes int subTitle) {
        setSubTitle(getString(subTitle));
    }

    public void setSubTitle(String subTitle) {
        Log.i("[sub title]" + subTitle);
        // Both the text and the visibility refresh happen only while alive and when a subtitle
        // view exists.
        if (isAlive) {
            if (txtSubTitle != null) {
                txtSubTitle.setText(subTitle);
                checkTitleStatus();
            }
        }
    }

    public void setTitle(@StringRes int title) {
        setTitle(getString(title));
    }

    public void setTitle(String title) {
        Log.i("[title]" + title);
        if (isAlive) {
            if (txtTitle != null) {
                txtTitle.setText(title);
                checkTitleStatus();
                // Switching selected off and then on restarts a TextView marquee, if the layout
                // uses one, for the new text.
                txtTitle.setSelected(false);
                txtTitle.setSelected(true);
            }
        }
    }

    /**
     * Casts the host directly, so this requires a BaseFragmentActivity host; the call is passed on
     * with the same arguments.
     */
    public void showContentFragment(Fragment fragment, String tag, boolean isAddBackStack) {
        ((BaseFragmentActivity) getActivity()).showContentFragment(fragment, tag, isAddBackStack);
    }

    public void showContentFragment(Fragment fragment, String tag, boolean isAddBackStack, boolean isRemoveTop) {
        ((BaseFragmentActivity) getActivity()).showContentFragment(fragment, tag, isAddBackStack, isRemoveTop);
    }

    public void showToolbar() {
        if (getBaseFragmentActivity().getSupportActionBar() != null) {
            getBaseFragmentActivity().getSupportActionBar().show();
        }
    }
}
