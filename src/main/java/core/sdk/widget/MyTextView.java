/*
 * AppCompatTextView with the standard constructors plus setTextHtml, which parses HTML into styled
 * text.
 */
package core.sdk.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class MyTextView extends AppCompatTextView {

    public MyTextView(@NonNull Context context) {
        super(context);
    }

    public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows HTML text with clickable links. A null text clears the view.
     */
    public void setTextHtml(String html) {
        // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with two newlines.
        setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // LinkMovementMethod makes the URL spans from fromHtml react to taps; it is set even when
        // the text is null.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
