/*
 * Gives typed access to the banner layout's image, title, description, close button and action
 * button, either by inflating the layout or by wrapping an inflated root. The constructor, called
 * from LayoutInformationBannerBindingImpl with the mapped views, fills the five final fields once.
 * Inflate overloads reach the library's inflateInternal and bind overloads its static bind, with
 * this layout's id. Omitting the component means the process-wide default is used.
 */
package core.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import core.sdk.R;
import core.sdk.widget.MyTextView;

/**
 * Binding for layout_information_banner: picture, title, message, close button and action button.
 */
public abstract class LayoutInformationBannerBinding extends ViewDataBinding {
    /**
     * A plain image view, not a button, serves as the close control.
     */
    @NonNull
    public final AppCompatImageView btnClose;

    /**
     * A drawee view from the com.facebook.drawee library rather than a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final MyTextView txtDescription;

    /**
     * Despite its name this is a MaterialButton, not a text view.
     */
    @NonNull
    public final MaterialButton txtLearnMore;

    @NonNull
    public final MyTextView txtTitle;

    protected LayoutInformationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnClose,
            SimpleDraweeView image,
            MyTextView txtDescription,
            MaterialButton txtLearnMore,
            MyTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.image = image;
        this.txtDescription = txtDescription;
        this.txtLearnMore = txtLearnMore;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static LayoutInformationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInformationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the banner's top view its layout parameters; attachToRoot true
        // also adds the banner to root.
        return ViewDataBinding.<LayoutInformationBannerBinding>inflateInternal(inflater, R.layout.layout_information_banner, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutInformationBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInformationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller must add the returned root.
        return ViewDataBinding.<LayoutInformationBannerBinding>inflateInternal(inflater, R.layout.layout_information_banner, null, false, component);
    }

    /**
     * The view must be the root of an inflated layout_information_banner layout.
     */
    public static LayoutInformationBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInformationBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the plain ViewDataBinding the library returns.
        return (LayoutInformationBannerBinding)bind(component, view, R.layout.layout_information_banner);
    }
}
