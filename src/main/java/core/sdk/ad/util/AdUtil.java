package core.sdk.ad.util;

import java.util.Random;

public class AdUtil {
    private static final Random random = new Random();

    /**
     * True with a chance of percent in 100: 0 never, 100 always.
     */
    public static boolean isShowAd(int percent) {
        return random.nextInt(100) < percent;
    }
}
