/*
 * Gives dialog fragments a data-bound layout, a toolbar title and subtitle, and optional
 * fullscreen or percentage sizing. Subclasses supply layoutId, which onCreateView inflates into
 * mBinding. onViewCreated then colours the status bar, looks up the title views when the layout
 * has a toolbar, and calls initToolbar. setupUI runs later, from onActivityCreated. The window
 * size is applied again on every onResume, while isAlive gates title changes after onDestroy.
 */
package core.sdk.base;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import core.logger.Log;
import core.sdk.R;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends AppCompatDialogFragment {

    //----------------------------------------------------------------------------------------------
    // DECLARE
    //----------------------------------------------------------------------------------------------

    public boolean isAlive = true;

    /**
     * Read in onCreate to pick the theme, so it has to be set before the fragment is created; it
     * is read again in onResume to stretch the window to full width.
     */
    private boolean enableFullscreen = false;
    /**
     * -1 means unset. Only values strictly between 0 and 1 are applied, as a fraction of the
     * display width; 0, 1 or anything larger leaves WRAP_CONTENT.
     */
    private float percentWidthDialog = -1;
    private float percentHeightDialog = -1;
    /**
     * Set only through setButtonBack, and kept when that method is later called with null so the
     * old button can be hidden.
     */
    protected AppCompatImageView mButtonBack = null;
    /**
     * Filled in setupToolbar only when the layout has a view with id toolbar; otherwise it stays
     * null unless a subclass assigns it.
     */
    public TextView txtTitle = null;
    public TextView txtSubTitle = null;
    /**
     * Null until onCreateView inflates the layout, so setupToolbar checks it before use.
     */
    protected T mBinding = null;

    //----------------------------------------------------------------------------------------------
    // OVERRIDE
    //----------------------------------------------------------------------------------------------

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupUI();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        if (enableFullscreen) {
            // setStyle has to run before super.onCreate for the style to take effect; a theme of 0
            // keeps the default dialog theme.
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
        } else {
            setStyle(STYLE_NO_TITLE, 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means the subclass never chose a layout, so this fails early instead of
        // inflating nothing.
        if (layoutId() == 0) {
            throw new RuntimeException("You need to setup layout ID");
        }
        // attachToRoot is false because the dialog attaches the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override public void onDestroy() {
        isAlive = false;
        super.onDestroy();
    }

    @Override public void onResume() {
        isAlive = true;
        // getDialog() is dereferenced directly, so this relies on the fragment being shown as a
        // dialog.
        Window window = getDialog().getWindow();
        if(enableFullscreen && window != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(layoutParams);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Resizes only when at least one fraction is in range; a side whose fraction is unset
        // keeps WRAP_CONTENT.
        if((percentWidthDialog < 1 && percentWidthDialog > 0) || (percentHeightDialog < 1 && percentHeightDialog > 0)) {
            if (window != null) {
                Point point = new Point();
                window.getWindowManager().getDefaultDisplay().getSize(point);
                int width = ViewGroup.LayoutParams.WRAP_CONTENT;
                if(percentWidthDialog < 1 && percentWidthDialog > 0) {
                    // Example: a fraction of 0.9 on a 1080 px wide display gives (int)(1080 * 0.9)
                    // = 972 px.
                    width = (int)(point.x * percentWidthDialog);
                }
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if(percentHeightDialog < 1 && percentHeightDialog > 0) {
                    height = (int)(point.y * percentHeightDialog);
                }
                window.setLayout(width, height);
                // Centres the window, since a partial width or height would otherwise follow the
                // dialog's default placement.
                window.setGravity(Gravity.CENTER);
            }
        }
        super.onResume();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses colorPrimaryDark from this library's resources for every dialog.
        getDialog().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        setupToolbar();
    }

    //----------------------------------------------------------------------------------------------
    // SETUP
    //----------------------------------------------------------------------------------------------

    protected abstract int layoutId();

    public abstract void setupUI();

    protected abstract void initToolbar();

    protected abstract void logScreenView();

    //----------------------------------------------------------------------------------------------
    // METHOD
    //----------------------------------------------------------------------------------------------

    private void checkTitleStatus() {
        // An empty text hides its view with GONE, so a missing title or subtitle takes no space;
        // non-empty text makes it VISIBLE again.
        if(txtTitle != null) {
            if (!TextUtils.isEmpty(txtTitle.getText())) {
                txtTitle.setVisibility(View.VISIBLE);
            } else {
                txtTitle.setVisibility(View.GONE);
            }
        }
        if(txtSubTitle != null) {
            if (!TextUtils.isEmpty(txtSubTitle.getText())) {
                txtSubTitle.setVisibility(View.VISIBLE);
            } else {
                txtSubTitle.setVisibility(View.GONE);
            }
        }
    }

    private void setupToolbar() {
        // The title views are looked up only when a toolbar view exists, so layouts without a
        // toolbar leave txtTitle and txtSubTitle untouched.
        if(mBinding != null && mBinding.getRoot() != null && mBinding.getRoot().findViewById(R.id.toolbar) != null) {
            txtTitle = mBinding.getRoot().findViewById(R.id.txtTitle);
            txtSubTitle = mBinding.getRoot().findViewById(R.id.txtSubTitle);
        }
        // Called even when no toolbar was found, so subclasses can set their own title views or
        // hide them.
        initToolbar();
    }

    public CharSequence getSubTitle() {
        if(txtSubTitle == null) {
            // Returns an empty string rather than null when there is no title view.
            return "";
        } else {
            return txtSubTitle.getText();
        }
    }

    public CharSequence getTitle() {
        if(txtTitle == null) {
            return "";
        } else {
            return txtTitle.getText();
        }
    }

    public void setButtonBack(AppCompatImageView button) {
        // A null button hides the previously set button and removes its listener; when none was
        // set this does nothing.
        if(button == null) {
            if (mButtonBack != null) {
                mButtonBack.setVisibility(View.GONE);
                mButtonBack.setOnClickListener(null);
            }
        } else {
            mButtonBack = button;
            mButtonBack.setImageResource(R.drawable.ic_arrow_back_white_24dp);
            mButtonBack.setVisibility(View.VISIBLE);
            // Unlike BaseFragment, the back arrow dismisses this dialog instead of pressing back
            // on the activity.
            mButtonBack.setOnClickListener(view -> dismiss());
        }
    }

    public void setEnableFullscreen(boolean enableFullscreen) {
        this.enableFullscreen = enableFullscreen;
    }

    public void setPercentHeightDialog(float percentHeightDialog) {
        this.percentHeightDialog = percentHeightDialog;
    }

    public void setPercentWidthDialog(float percentWidthDialog) {
        this.percentWidthDialog = percentWidthDialog;
    }

    public void setTitle(@StringRes int title) {
        setTitle(getString(title));
    }

    public void setTitle(String title) {
        Log.i("[title]" + title);
        // The text changes only while alive, but the visibility refresh below runs in every case.
        if (isAlive) {
            if (txtTitle != null) {
                txtTitle.setText(title);
            }
        }
        checkTitleStatus();
    }
}
