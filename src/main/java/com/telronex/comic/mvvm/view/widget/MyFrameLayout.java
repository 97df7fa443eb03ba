/*
 * Passes each MotionEvent that reaches the layout to an optional listener, then dispatches it as a
 * plain FrameLayout would. The listener only observes events and cannot stop them.
 */
package com.telronex.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows every touch event it dispatches to a listener first, whichever child
 * then handles it.
 */
public class MyFrameLayout extends FrameLayout {

    public interface OnDispatchTouchEvent {
        void onDispatchTouchEvent(MotionEvent ev);
    }

    /**
     * Null by default and after setDisTouchEvent(null); events then pass straight through.
     */
    private OnDispatchTouchEvent disTouchEvent;

    public MyFrameLayout(Context context) {
        this(context, null);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisTouchEvent(OnDispatchTouchEvent listener) {
        this.disTouchEvent = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disTouchEvent != null) {
            disTouchEvent.onDispatchTouchEvent(ev);
        }
        // The result comes only from super, so the listener never changes whether the event is
        // consumed.
        return super.dispatchTouchEvent(ev);
    }
}
