/*
 * Creates a BadgeView with its default red circle settings for the given context.
 */
package core.sdk.widget.badge;

import android.content.Context;

public class BadgeFactory {

    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
