package core.sdk.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

/**
 * Clickable action: an icon above a short label.
 */
public class ButtonSelectionView extends LinearLayout {

    private ImageView icon;
    private TextView label;

    public ButtonSelectionView(@NonNull Context context) {
        super(context);
        initUI();
    }

    public ButtonSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public ButtonSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    private void initUI() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        icon = new ImageView(getContext());
        addView(icon, new LayoutParams(size, size));
        label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @BindingAdapter(value = {"kmobile_label", "kmobile_icon"})
    public static void setLabel(ButtonSelectionView view, String label, Drawable icon) {
        view.label.setText(label);
        view.icon.setImageDrawable(icon);
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon.setImageResource(icon);
    }

    public void setLabel(@StringRes int label) {
        this.label.setText(label);
    }
}
