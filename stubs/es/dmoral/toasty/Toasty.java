// Stand-in for Toasty (es.dmoral.toasty, not served): each call makes a plain system toast with the
// given text; the caller shows it.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class Toasty {

    public static Toast info(Context context, @StringRes int message) {
        return info(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, @StringRes int message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
