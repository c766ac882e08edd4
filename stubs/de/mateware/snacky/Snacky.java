// Stand-in for Snacky (de.mateware.snacky, not served): builds a Material Snackbar on the given view,
// or on the content of the given activity, in the "info" colours.
package de.mateware.snacky;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public class Snacky {

    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;

    private static final int INFO_COLOR = Color.parseColor("#3F51B5");

    private View view;

    public static Snacky builder() {
        return new Snacky();
    }

    public Snacky setView(View view) {
        this.view = view;
        return this;
    }

    public Snacky setActivity(Activity activity) {
        return setView(activity.findViewById(android.R.id.content));
    }

    /**
     * A snackbar with white text on blue; text, duration and action are set on it afterwards.
     */
    public Snackbar info() {
        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(INFO_COLOR);
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.setActionTextColor(Color.WHITE);
        return snackbar;
    }
}
