/*
 * MaterialCardView subclass whose three constructors only forward to the parent, so it inflates
 * from XML and behaves as a MaterialCardView; layout inflation calls the two- and three-argument
 * forms.
 */
package core.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

public class MyCardView extends MaterialCardView {

    public MyCardView(@NonNull Context context) {
        super(context);
    }

    public MyCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
