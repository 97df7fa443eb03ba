/*
 * Resets an OpenBookView's animation state when an animator ends: both animator references are
 * cleared and isAnimating is set false. Start, repeat and cancel events change nothing.
 */
package app.widget;

import android.animation.Animator;

import com.telronex.comic.mvvm.view.widget.OpenBookView;

public final class OpenBookAnimatorListener implements Animator.AnimatorListener {
    public final OpenBookView view;

    public OpenBookAnimatorListener(OpenBookView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.openAnimator = null;
        view.closeAnimator = null;
        view.isAnimating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
