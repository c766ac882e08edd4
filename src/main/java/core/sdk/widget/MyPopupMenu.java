package core.sdk.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

/**
 * Popup menu anchored to a view, opened with the given gravity.
 */
public class MyPopupMenu extends PopupMenu {

    public MyPopupMenu(@NonNull Context context, @NonNull View anchor, int gravity) {
        super(context, anchor, gravity);
    }
}
