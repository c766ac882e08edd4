package core.sdk.listener;

import android.animation.Animator;

/**
 * Every callback is empty, so subclasses override only the ones they need.
 */
public class MyAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationEnd(Animator animation) {
    }

    /**
     * This replaces the interface default that forwards to onAnimationEnd(Animator), so that
     * forwarding no longer happens.
     */
    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * This replaces the interface default that forwards to onAnimationStart(Animator), so that
     * forwarding no longer happens.
     */
    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
