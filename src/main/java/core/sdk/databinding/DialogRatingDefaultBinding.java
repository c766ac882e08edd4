/*
 * Gives typed access to the message text and the three buttons of the rating dialog layout. It can
 * inflate that layout or wrap a root that is already inflated. The inflate overloads end in the
 * library's inflateInternal, and the bind overloads end in its static bind, each with this
 * layout's id. Overloads without a component pass the process-wide default one. The four view
 * fields are final and are filled once by the constructor, which DialogRatingDefaultBindingImpl
 * calls after it has found the views.
 */
package core.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import core.sdk.R;
import core.sdk.widget.MyTextView;

/**
 * Binding for dialog_rating_default: the message and the rate, share and later buttons.
 */
public abstract class DialogRatingDefaultBinding extends ViewDataBinding {
    @NonNull
    public final MyTextView description;

    @NonNull
    public final MaterialButton later;

    @NonNull
    public final MaterialButton rateApp;

    @NonNull
    public final MaterialButton share;

    /**
     * _localFieldCount sizes the library's table of observed fields;
     * DialogRatingDefaultBindingImpl passes 0 because the layout observes nothing.
     */
    protected DialogRatingDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyTextView description,
            MaterialButton later,
            MaterialButton rateApp,
            MaterialButton share) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.later = later;
        this.rateApp = rateApp;
        this.share = share;
    }

    @NonNull
    public static DialogRatingDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRatingDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the dialog's top view; attachToRoot true
        // also adds the tree to it.
        return ViewDataBinding.<DialogRatingDefaultBinding>inflateInternal(inflater, R.layout.dialog_rating_default, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRatingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRatingDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return ViewDataBinding.<DialogRatingDefaultBinding>inflateInternal(inflater, R.layout.dialog_rating_default, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_rating_default layout.
     */
    public static DialogRatingDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRatingDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a plain ViewDataBinding for this layout id, hence the cast.
        return (DialogRatingDefaultBinding)bind(component, view, R.layout.dialog_rating_default);
    }
}
