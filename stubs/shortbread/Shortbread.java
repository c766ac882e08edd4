// Stand-in for Shortbread (com.github.matthiasrobbers:shortbread, not served, nor its annotation
// processor): publishes the launcher shortcuts that activities declare. None declares one, so the
// published list is empty.
package shortbread;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.Collections;

public class Shortbread {

    public static void create(Context context) {
        ShortcutManagerCompat.setDynamicShortcuts(context, Collections.emptyList());
    }
}
