/*
 * Shifts every child by a translationY offset. Nested-scroll callbacks from a scrolling child feed
 * that offset, and so do this layout's own intercepted touches. Both input paths go through pullBy
 * while the finger moves and through release when it lifts. release may call the listener and then
 * animates the offset back to 0. Non-touch nested scrolls, meaning flings, never move the offset;
 * they only drive the one-shot load-more. nestedActive keeps the own-touch path from starting a
 * drag during a nested one. Any running spring-back is cancelled when a new drag begins, so the
 * pull continues from the current offset.
 */
package com.shulin.tools.widget.nestedscrolling;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * Pull-to-refresh and pull-to-load-more container. When its content can scroll no further, a
 * drag pulls the content with it (half the finger's distance); released beyond the threshold at
 * the top it calls onRefresh, at the bottom onLoadMore, and springs back. Scrolling content
 * (RecyclerView, SpringScrollView) reports its over-scroll by nested scrolling; other content is
 * dragged by the layout's own touch handling. With fling load-more on, a fling that hits the end
 * calls onLoadMore once.
 */
public class SpringLayout extends FrameLayout implements NestedScrollingParent2 {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Adds no methods; setOnRefreshLoadMoreListener accepts either interface.
     */
    public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    }

    /**
     * Half of every finger movement becomes offset: a 100 px drag moves the content 50 px.
     */
    private static final float DAMPING = 0.5f;

    private final NestedScrollingParentHelper helper = new NestedScrollingParentHelper(this);
    /**
     * 64 dp in pixels, 192 at density 3, so with DAMPING the finger must travel about 384 px
     * before a release triggers.
     */
    private final int threshold;
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean flingLoadMoreEnable;
    /**
     * Set when a fling has called onLoadMore and cleared when the next non-touch nested scroll is
     * accepted, so each fling calls it at most once.
     */
    private boolean flingHandled;
    private boolean nestedActive;
    private boolean dragging;
    private float lastY;
    /**
     * Positive means pulled down on the refresh side, negative means pulled up on the load-more
     * side, and 0 means at rest.
     */
    private float offset;
    private ValueAnimator springBack;

    public SpringLayout(Context context) {
        this(context, null);
    }

    public SpringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setFlingLoadMoreEnable(boolean enabled) {
        this.flingLoadMoreEnable = enabled;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    // ---- nested scrolling (scrolling content) ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Accepts every vertical nested scroll, both touch and fling, so onNestedScroll sees the
        // fling's leftover distance too.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        helper.onNestedScrollAccepted(child, target, axes, type);
        // A new touch scroll cancels the spring-back so the pull resumes from where the animation
        // left the content.
        if (type == ViewCompat.TYPE_TOUCH) {
            nestedActive = true;
            stopSpringBack();
        } else {
            flingHandled = false;
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // While pulled, a drag the other way first takes the pull back.
        if (type == ViewCompat.TYPE_TOUCH && (offset > 0 && dy > 0 || offset < 0 && dy < 0)) {
            consumed[1] = dy;
            pullBy(-dy);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed == 0) {
            return;
        }
        if (type == ViewCompat.TYPE_TOUCH) {
            // At the top a downward finger leaves dyUnconsumed negative, so the negated value
            // pulls the content down toward refresh.
            pullBy(-dyUnconsumed);
        } else if (dyUnconsumed > 0 && flingLoadMoreEnable && loadMoreEnabled && !flingHandled) {
            flingHandled = true;
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        helper.onStopNestedScroll(target, type);
        // Only the end of a touch scroll releases the pull; the end of a fling changes nothing
        // here.
        if (type == ViewCompat.TYPE_TOUCH) {
            nestedActive = false;
            release();
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return helper.getNestedScrollAxes();
    }

    // ---- own touch handling (content without nested scrolling) ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // A drag starts only when no nested scroll is running, the finger has passed the
                // touch slop and the content cannot scroll that way; lastY is reset so the slop
                // distance is not added to the pull.
                if (!dragging && !nestedActive && Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    lastY = ev.getY();
                    stopSpringBack();
                }
                break;
            default:
                break;
        }
        // Returning true steals the rest of the gesture from the child and sends it to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Claiming DOWN keeps MOVE events coming here when no child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The same start test as in interception, for gestures that reach this view
                // directly.
                if (!dragging && Math.abs(ev.getY() - lastY) > touchSlop && canPull(ev.getY() - lastY)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                if (dragging) {
                    // lastY is updated on every move, so each call pulls only by the distance
                    // since the previous event.
                    pullBy((int) (ev.getY() - lastY));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canPull(float dy) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return false;
        }
        // A downward finger (dy > 0) may pull only when refresh is on and the content is at its
        // top; an upward one only when load-more is on and the content is at its bottom.
        return dy > 0 ? refreshEnabled && !content.canScrollVertically(-1)
                : loadMoreEnabled && !content.canScrollVertically(1);
    }

    // ---- the pull itself ----

    /** Moves the content by half the finger's distance, never to a side that is switched off. */
    private void pullBy(int fingerDy) {
        float next = offset + fingerDy * DAMPING;
        // With offset 10 and fingerDy -30, next would be -5; crossing zero stops at 0, so one drag
        // cannot jump from the refresh side to the load-more side.
        if (offset > 0 && next < 0 || offset < 0 && next > 0) {
            next = 0;
        }
        // A side that is switched off keeps the offset at 0, whichever input path calls this.
        if (next > 0 && !refreshEnabled || next < 0 && !loadMoreEnabled) {
            next = 0;
        }
        setOffset(next);
    }

    private void setOffset(float value) {
        offset = value;
        // Every child moves, not only the first one that canPull checks.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    private void release() {
        // An unpulled layout has nothing to report and nothing to animate.
        if (offset == 0) {
            return;
        }
        // Released short of the threshold, the content only springs back without calling the
        // listener.
        if (offset >= threshold && refreshEnabled) {
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (offset <= -threshold && loadMoreEnabled) {
            if (listener != null) {
                listener.onLoadMore();
            }
        }
        // Kept in a field so a new drag can cancel it; the animation runs from the current offset
        // to 0 over 250 ms.
        springBack = ValueAnimator.ofFloat(offset, 0f);
        springBack.setDuration(250);
        springBack.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        springBack.start();
    }

    private void stopSpringBack() {
        if (springBack != null) {
            springBack.cancel();
            springBack = null;
        }
    }
}
