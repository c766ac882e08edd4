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
     * This forwards to onAnimationEnd(Animator), as the interface default does.
     */
    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * This forwards to onAnimationStart(Animator), as the interface default does.
     */
    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        onAnimationStart(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
