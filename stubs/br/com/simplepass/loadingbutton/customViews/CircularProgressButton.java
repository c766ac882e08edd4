/*
 * Stand-in for br.com.simplepass.loadingbutton.customViews.CircularProgressButton of the
 * loading-button library: a button that swaps its label for a spinning arc while work runs.
 * Only the members the app calls.
 */
package br.com.simplepass.loadingbutton.customViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private ValueAnimator spinner;
    private CharSequence label;

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Hides the label, disables the button and starts the spinner.
     */
    public void startAnimation() {
        if (spinner != null) return;
        label = getText();
        setText(null);
        setEnabled(false);
        // Unlike the library, which first morphs the button into a circle and then spins its
        // progress, this stub keeps the button's size and shape and only draws a turning arc over
        // the emptied label.
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(1000);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(a -> invalidate());
        spinner.start();
    }

    /**
     * Stops the spinner and brings the label back.
     */
    public void revertAnimation() {
        if (spinner == null) return;
        dispose();
        setText(label);
        setEnabled(true);
    }

    public void dispose() {
        if (spinner != null) {
            spinner.cancel();
            spinner = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (spinner != null) {
            float r = Math.min(getWidth(), getHeight()) / 3f;
            arc.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
            paint.setColor(getCurrentTextColor());
            canvas.drawArc(arc, (Float) spinner.getAnimatedValue(), 270f, false, paint);
        }
    }
}
