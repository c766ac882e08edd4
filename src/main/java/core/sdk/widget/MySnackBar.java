/*
 * Builds short snack bars bound to a view. builder keeps the view, setText resolves a string
 * resource through that view's context, and success creates the Snackbar with the green background
 * and white text, leaving show to the caller.
 */
package core.sdk.widget;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short snack bar messages: {@code MySnackBar.builder(view).setText(res).success().show()}.
 */
public class MySnackBar {

    /**
     * Green background for a completed action.
     */
    private static final int COLOR_SUCCESS = Color.rgb(0x2E, 0x7D, 0x32);

    public static Builder builder(View view) {
        return new Builder(view);
    }

    public static class Builder {
        private final View view;
        /**
         * Stays empty until setText is called, so success without it gives a blank bar.
         */
        private CharSequence text = "";

        private Builder(View view) {
            this.view = view;
        }

        public Builder setText(@StringRes int text) {
            this.text = view.getContext().getString(text);
            return this;
        }

        public Snackbar success() {
            Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(COLOR_SUCCESS);
            snackbar.setTextColor(Color.WHITE);
            return snackbar;
        }
    }
}
