package core.sdk.utils;

import android.content.Context;

public class DeviceUtil {

    /**
     * A tablet has at least 600 dp on its shortest side.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
