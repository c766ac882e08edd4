package core.sdk.utils;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public class HtmlUtil {

    /**
     * Null is treated as empty text.
     */
    public static Spanned getSpanned(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
