// Stand-in for material-dialogs (com.afollestad.material-dialogs 0.9.6.0, whose support-library base
// isn't served): an AppCompat alert dialog with icon, title, content or a custom view, and a positive
// and a negative button.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class MaterialDialog extends AlertDialog {

    private final View customView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        customView = builder.customView;
        setIcon(builder.icon);
        setTitle(colored(builder, builder.title, builder.titleColor));
        if (builder.content != null) {
            setMessage(colored(builder, builder.content, builder.contentColor));
        }
        if (customView != null) {
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(customView);
                setView(scrollView);
            } else {
                setView(customView);
            }
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, colored(builder, builder.positiveText, builder.positiveColor),
                    (d, w) -> callback(builder.onPositive, DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> callback(builder.onNegative, DialogAction.NEGATIVE));
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public View getCustomView() {
        return customView;
    }

    private void callback(SingleButtonCallback callback, DialogAction which) {
        if (callback != null) {
            callback.onClick(this, which);
        }
    }

    /**
     * The text in the given colour resource, or as it is when none was set.
     */
    private static CharSequence colored(Builder builder, CharSequence text, @ColorRes int color) {
        if (text == null || color == 0) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(builder.context, color)), 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * Called when a button is clicked; the dialog then closes.
     */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {

        private final Context context;
        private Drawable icon;
        private CharSequence title;
        private CharSequence content;
        private View customView;
        private boolean wrapInScrollView;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private int titleColor;
        private int contentColor;
        private int positiveColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder iconRes(@DrawableRes int icon) {
            return icon(ContextCompat.getDrawable(context, icon));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(@StringRes int title) {
            return title(context.getText(title));
        }

        public Builder titleColorRes(@ColorRes int color) {
            this.titleColor = color;
            return this;
        }

        /**
         * The library's content() throws IllegalStateException once a custom view is set, and its
         * customView() throws once content is set; this stub keeps both, so the message and the
         * custom view are shown together.
         */
        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(@StringRes int content) {
            return content(context.getText(content));
        }

        public Builder contentColorRes(@ColorRes int color) {
            this.contentColor = color;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(@StringRes int text) {
            return positiveText(context.getText(text));
        }

        public Builder positiveColorRes(@ColorRes int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeText(@StringRes int text) {
            this.negativeText = context.getText(text);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        /**
         * The library's cancelable() also sets canceledOnTouchOutside to the same value, while
         * this stub keeps the two flags apart, leaving the outside-touch flag at its last or
         * default value.
         */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
