package core.sdk.utils;

import java.text.DecimalFormat;

public class ConvertValueUtil {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * For example ("###,###,###", 1234567) gives "1,234,567".
     */
    public static String convertNumberFormat(String pattern, long value) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * Downloaded and total size, e.g. "12.3 MB / 700 MB".
     */
    public static String getProgressDisplayLine(long current, long total) {
        return toSize(current) + " / " + toSize(total);
    }

    private static String toSize(long bytes) {
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("#.#").format(value) + " " + UNITS[unit];
    }
}
