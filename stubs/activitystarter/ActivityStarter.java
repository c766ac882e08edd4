// Stand-in for ActivityStarter (com.github.marcinmoskala.activitystarter, not served, nor its
// annotation processor): keeps an activity's arguments, its intent extras, across re-creation.
package activitystarter;

import android.app.Activity;
import android.os.Bundle;

public class ActivityStarter {

    private static final String KEY = "activitystarter.extras";

    /**
     * Puts the extras saved by save back into the intent of a re-created activity, so that it reads
     * them as it left them; a first start keeps the intent as it came.
     */
    public static void fill(Object target, Bundle savedInstanceState) {
        if (target instanceof Activity && savedInstanceState != null && savedInstanceState.containsKey(KEY)) {
            ((Activity) target).getIntent().replaceExtras(savedInstanceState.getBundle(KEY));
        }
    }

    public static void save(Object target, Bundle outState) {
        if (target instanceof Activity) {
            outState.putBundle(KEY, ((Activity) target).getIntent().getExtras());
        }
    }
}
