/*
 * Feeds every touch to a GestureDetector, and to a ScaleGestureDetector while scaling is on,
 * before the normal RecyclerView dispatch, so list scrolling keeps working. Zoom and pan are held
 * in scale, translateX and translateY, which dispatchDraw applies to the canvas around the
 * children. clampTranslation keeps the scaled content covering the view, and the gesture callbacks
 * return false, so they never consume events.
 */
package com.telronex.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The reader's page list. It reports flings, drags and single taps to an OnGestureListener and,
 * when scaling is enabled, zooms the pages with two fingers (1x to 3x) and pans them sideways
 * while zoomed.
 */
public class ComicReadRecyclerView extends RecyclerView {

    public interface OnGestureListener {
        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onSingleTap(MotionEvent event);
    }

    /**
     * Upper zoom bound; onScale keeps the lower bound at 1.
     */
    private static final float MAX_SCALE = 3f;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnGestureListener onEventListener;
    private boolean enableScale;
    private float scale = 1f;
    /**
     * After clamping, each offset lies between size * (1 - scale) and 0.
     */
    private float translateX;
    private float translateY;

    public ComicReadRecyclerView(Context context) {
        this(context, null);
    }

    public ComicReadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when the detector missed the down event; the listener is skipped
                // then.
                if (onEventListener != null && e1 != null) {
                    onEventListener.onFling(e1, e2, velocityX, velocityY);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only horizontal panning happens here; vertical movement is left to the
                // RecyclerView's own scroll, and translateY changes only while scaling.
                if (scale > 1f) {
                    // distanceX is positive when the finger moves left, so subtracting it moves
                    // the content with the finger.
                    translateX -= distanceX;
                    clampTranslation();
                    invalidate();
                }
                if (onEventListener != null && e1 != null) {
                    onEventListener.onScroll(e1, e2, distanceX, distanceY);
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onEventListener != null) {
                    onEventListener.onSingleTap(e);
                }
                return false;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor applies to the current scale and is held to [1, 3]; for example,
                // scale 2 with factor 2 gives min(3, 4) = 3.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // Keeps the point between the fingers where it is.
                translateX = detector.getFocusX() - (detector.getFocusX() - translateX) * next / scale;
                // Example: focus 100, translate 0 and scale 1 becoming 2 give 100 - 100 * 2 =
                // -100, and the content point at 100 is drawn at -100 + 100 * 2 = 100.
                translateY = detector.getFocusY() - (detector.getFocusY() - translateY) * next / scale;
                scale = next;
                // Clamping runs after the focus math, so zooming near an edge may shift the focus
                // point slightly.
                clampTranslation();
                invalidate();
                return true;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
        // Turning scaling off snaps back to the unzoomed, unshifted view.
        if (!enableScale) {
            scale = 1f;
            translateX = 0;
            translateY = 0;
            invalidate();
        }
    }

    public void setOnEventListener(OnGestureListener listener) {
        this.onEventListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The scale detector sees events only while scaling is enabled; the gesture detector
        // always does.
        if (enableScale) {
            scaleDetector.onTouchEvent(ev);
        }
        gestureDetector.onTouchEvent(ev);
        // super always runs because the detectors only observe the events.
        return super.dispatchTouchEvent(ev);
    }

    private void clampTranslation() {
        // Example: width 1000 at scale 2 allows translateX in [-1000, 0]; at scale 1 the range is
        // only 0, so there is no offset when unzoomed.
        translateX = Math.max(getWidth() * (1f - scale), Math.min(0f, translateX));
        translateY = Math.max(getHeight() * (1f - scale), Math.min(0f, translateY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restore confine the transform to the children's drawing.
        canvas.save();
        canvas.translate(translateX, translateY);
        // Translate comes before scale, so a child point x is drawn at translateX + x * scale.
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
