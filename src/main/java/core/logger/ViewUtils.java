package core.logger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class ViewUtils {

    /**
     * One-character text holding the drawable, tinted with the colour and sized to the default
     * text size (16 sp), ready to append to a menu title or label.
     */
    public static CharSequence getFilterWithIcon(Context context, @DrawableRes int icon, @ColorRes int tint) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, icon).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tint));
        int size = (int) (16 * context.getResources().getDisplayMetrics().scaledDensity);
        drawable.setBounds(0, 0, size, size);
        SpannableString text = new SpannableString(" ");
        text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
