package core.sdk.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog showing a data-bound layout. The constructor inflates mBinding, prepares builder with it
 * and calls initBuilder; subclasses call initUI themselves once their own fields are set. The
 * dialog is built on the first show and reused after that.
 */
public abstract class BaseMaterialDialogBindView<T extends ViewDataBinding> {

    protected Context context;
    protected T mBinding;
    protected MaterialDialog.Builder builder;
    private MaterialDialog dialog = null;

    public BaseMaterialDialogBindView(Context context) {
        this(context, null, false);
    }

    /**
     * A null title shows none; wrapInScrollView lets a long layout scroll.
     */
    public BaseMaterialDialogBindView(Context context, String title, boolean wrapInScrollView) {
        this.context = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), null, false);
        builder = BaseMaterialDialogBuilder.newInstance(context).customView(mBinding.getRoot(), wrapInScrollView);
        if (title != null) {
            builder.title(title);
        }
        initBuilder();
    }

    protected abstract int getLayoutRes();

    protected abstract void initBuilder();

    public abstract void initUI();

    public void show() {
        if (dialog == null) {
            dialog = builder.build();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public T getBinding() {
        return mBinding;
    }
}
