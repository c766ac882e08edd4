package core.sdk.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtils {

    /**
     * The colour as Color.parseColor accepts it ("#" added when missing, e.g. "ff0000" gives
     * "#ff0000"), or defaultColor when it is empty or not a colour.
     */
    public static String getColor(String color, String defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        String value = color.trim().startsWith("#") ? color.trim() : "#" + color.trim();
        try {
            Color.parseColor(value);
            return value;
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
