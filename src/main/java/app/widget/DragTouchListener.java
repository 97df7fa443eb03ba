/*
 * Moves a floating view as the finger drags and routes confirmed single taps to its two buttons.
 * Drags reposition the view from the originX and originY kept on the view itself; taps dispatch on
 * the touchTarget the view recorded, doing nothing when no listener is set.
 */
package app.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.telronex.comic.mvvm.view.widget.DragFloatActionView;

public final class DragTouchListener extends GestureDetector.SimpleOnGestureListener {

    public final DragFloatActionView view;

    public DragTouchListener(DragFloatActionView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claiming the down event is what lets GestureDetector report the later scroll and tap
        // callbacks.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Move the view by the total offset since the gesture started
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        view.setX(view.originX + dx);
        view.setY(view.originY + dy);
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        View target = view.touchTarget;
        if (target == view.binding.firstButton) {
            if (view.listener != null) {
                view.listener.onFirstClick();
            }
        } else if (target == view.binding.secondButton) {
            if (view.listener != null) {
                view.listener.onSecondClick();
            }
        }
        return super.onSingleTapConfirmed(e);
    }

}
