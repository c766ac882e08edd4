package core.sdk.widget.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small dot drawn over a target view. bind() wraps the target in a frame that holds the
 * badge at the badge gravity; unbind() puts the target back where it was. Sizes are in dp, the text
 * size in sp.
 */
public class BadgeView extends View {

    /** Shape: rounded rectangle. */
    public static final int SHAPE_RECTANGLE = 0;
    /** Shape: circle (or oval when width and height differ). */
    public static final int SHAPE_CIRCLE = 1;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int shape = SHAPE_CIRCLE;
    private int widthDp = 10;
    private int heightDp = 10;
    private int gravity = Gravity.TOP | Gravity.END;
    private int spaceX = 0;
    private int spaceY = 0;
    private View target = null;
    private FrameLayout container = null;

    public BadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        setTextSize(8);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public BadgeView setPadding(int padding) {
        int px = dp(padding);
        setPadding(px, px, px, px);
        return this;
    }

    public BadgeView setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    public BadgeView setWidthAndHeight(int width, int height) {
        widthDp = width;
        heightDp = height;
        updateLayoutParams();
        return this;
    }

    public BadgeView setBadgeBackground(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    public BadgeView setTextSize(int sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        updateLayoutParams();
        return this;
    }

    public BadgeView setShape(int shape) {
        this.shape = shape;
        invalidate();
        return this;
    }

    /**
     * Offsets from the target's edges, in dp.
     */
    public BadgeView setSpace(int x, int y) {
        spaceX = x;
        spaceY = y;
        updateLayoutParams();
        return this;
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(widthDp), dp(heightDp), gravity);
        params.setMargins(dp(spaceX), dp(spaceY), dp(spaceX), dp(spaceY));
        return params;
    }

    private void updateLayoutParams() {
        if (container != null) setLayoutParams(createLayoutParams());
    }

    /**
     * Shows the badge over the target. The target must already have a parent; a badge bound
     * elsewhere is moved to the new target.
     */
    public void bind(View target) {
        unbind();
        if (target == null || !(target.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        container = new FrameLayout(getContext());
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, createLayoutParams());
        this.target = target;
    }

    /**
     * Removes the badge and puts the target back in its original place.
     */
    public void unbind() {
        if (container == null) return;
        ViewGroup parent = (ViewGroup) container.getParent();
        container.removeAllViews();
        if (parent != null) {
            int index = parent.indexOfChild(container);
            ViewGroup.LayoutParams params = container.getLayoutParams();
            parent.removeView(container);
            parent.addView(target, index, params);
        }
        container = null;
        target = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        if (shape == SHAPE_CIRCLE) {
            canvas.drawOval(rect, backgroundPaint);
        } else {
            float radius = getHeight() / 4f;
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        }
    }
}
