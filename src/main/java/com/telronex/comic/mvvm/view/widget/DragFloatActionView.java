package com.telronex.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.widget.DragTouchListener;

/**
 * A floating button that can be dragged around its parent and rests against the nearer side
 * edge. Its image (firstButton) is the click target; a small close button (secondButton) is
 * shown for floating ads. Drags and taps are recognised by DragTouchListener.
 */
public class DragFloatActionView extends FrameLayout {

    /** Listener for a plain floating button. */
    public interface OnFloatClickListener {
        void onClick();

        void onDragEnd();
    }

    /** Listener for a floating ad with a close button. */
    public interface FloatingAdListener {
        void onFloatingAdClose();

        void onFloatingAdClick();
    }

    /** What DragTouchListener calls for a tap on either button, and what a finished drag calls. */
    public interface OnButtonClickListener {
        void onFirstClick();

        void onSecondClick();

        void onDragEnd();
    }

    /** The two buttons inside the view. */
    public static final class Binding {
        public final ImageView firstButton;
        public final ImageView secondButton;

        Binding(ImageView firstButton, ImageView secondButton) {
            this.firstButton = firstButton;
            this.secondButton = secondButton;
        }
    }

    public final Binding binding;
    public OnButtonClickListener listener;
    /** Position of the view when the current touch began. */
    public float originX;
    public float originY;
    /** The button under the finger when the current touch began. */
    public View touchTarget;
    /** True while the view rests against an edge and may be tucked half away. */
    public boolean snapEnabled;
    private final GestureDetector detector;
    private boolean dragged;

    public DragFloatActionView(Context context) {
        this(context, null);
    }

    public DragFloatActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView first = new ImageView(context);
        first.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(first, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView second = new ImageView(context);
        second.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        second.setVisibility(GONE);
        // An 18 dp close button in the top end corner.
        int size = Math.round(18 * getResources().getDisplayMetrics().density);
        addView(second, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        binding = new Binding(first, second);
        // Drags and taps are recognised by DragTouchListener, which is given this view.
        detector = new GestureDetector(context, new DragTouchListener(this));
    }

    public void setImageResource(int resId) {
        binding.firstButton.setImageResource(resId);
    }

    /** Loads the image (an animated GIF too) from the url. */
    public void setImageResource(String url) {
        Glide.with(getContext()).load(url).into(binding.firstButton);
    }

    public void show() {
        setVisibility(VISIBLE);
        // Snaps only once the parent has a width; before layout the view stays where it is.
        snapToEdge();
    }

    public void setOnClickListener(final OnFloatClickListener l) {
        // A plain button hides the close button, and a tap there does nothing.
        binding.secondButton.setVisibility(GONE);
        listener = new OnButtonClickListener() {
            @Override
            public void onFirstClick() {
                l.onClick();
            }

            @Override
            public void onSecondClick() {
            }

            @Override
            public void onDragEnd() {
                l.onDragEnd();
            }
        };
    }

    public void setOnClickListener(final FloatingAdListener l) {
        binding.secondButton.setVisibility(VISIBLE);
        listener = new OnButtonClickListener() {
            @Override
            public void onFirstClick() {
                l.onFloatingAdClick();
            }

            @Override
            public void onSecondClick() {
                // Closing the ad hides the whole view before the listener is told.
                setVisibility(GONE);
                l.onFloatingAdClose();
            }

            @Override
            public void onDragEnd() {
            }
        };
    }

    public int getParentWidth() {
        View parent = (View) getParent();
        // 0 when not attached, which snapToEdge takes as not ready and does nothing.
        return parent == null ? 0 : parent.getWidth();
    }

    /** Moves the view, fully shown, against the nearer side edge of its parent. */
    public void snapToEdge() {
        int parentWidth = getParentWidth();
        if (parentWidth == 0) {
            return;
        }
        // A centre left of the parent's middle goes to x 0, otherwise to the right edge. Example:
        // parent 1080, view 150, centre at 600 goes to x 930.
        float target = getX() + getWidth() / 2f < parentWidth / 2f ? 0 : parentWidth - getWidth();
        // Alpha goes back to 1, so the view is fully shown again.
        animate().x(target).alpha(1f).setDuration(200).start();
        snapEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is the view's own: DragTouchListener tells drags from taps.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Stops a running snap, so the drag starts from where the view is now.
            animate().cancel();
            originX = getX();
            originY = getY();
            dragged = false;
            View second = binding.secondButton;
            // The close button is the target only while it is visible and the touch lies within
            // its bounds, in this view's coordinates; otherwise it is the image.
            touchTarget = second.getVisibility() == VISIBLE
                    && ev.getX() >= second.getLeft() && ev.getX() < second.getRight()
                    && ev.getY() >= second.getTop() && ev.getY() < second.getBottom()
                    ? second : binding.firstButton;
        }
        // Screen coordinates, so the offsets stay right while the view itself moves.
        MotionEvent screen = MotionEvent.obtain(ev);
        screen.setLocation(ev.getRawX(), ev.getRawY());
        detector.onTouchEvent(screen);
        // The copy is this method's own and is recycled once the detector has seen it.
        screen.recycle();
        // A move counts as a drag only once the view has actually left its starting position, so a
        // tap with a little finger jitter stays a tap.
        if (action == MotionEvent.ACTION_MOVE && (getX() != originX || getY() != originY)) {
            dragged = true;
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragged) {
            View parent = (View) getParent();
            if (parent != null) {
                // Keeps the view fully inside the parent vertically; snapToEdge settles the
                // horizontal position.
                setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY())));
            }
            snapToEdge();
            if (listener != null) {
                listener.onDragEnd();
            }
        }
        // Consumes every event, so the rest of the gesture keeps coming here.
        return true;
    }
}
