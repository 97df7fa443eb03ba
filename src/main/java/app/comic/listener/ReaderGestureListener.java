/*
 * Gesture handler for the reader's list. Fast vertical flings and long vertical drags hide the
 * toolbars and both side panels. A single tap either closes an open panel or acts by where it
 * lands: it pages up, toggles the toolbars or pages down. Drags and paging taps also set the
 * activity's follow-prompt flag.
 */
package app.comic.listener;

import android.view.MotionEvent;

import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;
import com.telronex.comic.mvvm.view.widget.ComicReadRecyclerView;

import app.comic.main.data.ChapterCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * 阅读器手势监听
 */
public final class ReaderGestureListener implements ComicReadRecyclerView.OnGestureListener {

    public final ComicReadActivityV2 activity;

    public ReaderGestureListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        // Only vertical velocity above 2000 counts; slower or purely sideways flings leave the
        // controls as they are.
        if (Math.abs(velocityY) > 2000) {
            activity.hideControls();
            ComicReadActivityV2.hideProgressPanel(activity);
            ComicReadActivityV2.hideBrightnessPanel(activity);
        }
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        // Measures total vertical travel since the gesture began, so a drag past 200 px hides the
        // controls even when each scroll step is small.
        if (Math.abs(e2.getY() - e1.getY()) > 200) {
            activity.hideControls();
            ComicReadActivityV2.hideProgressPanel(activity);
            ComicReadActivityV2.hideBrightnessPanel(activity);
            activity.showFollowPrompt = true;
        }
    }

    @Override
    public void onSingleTap(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // An open panel takes priority: the tap only closes it, checking the progress panel first,
        // and does not page.
        if (activity.progressPanelShown) {
            ComicReadActivityV2.hideProgressPanel(activity);
        } else if (activity.brightnessPanelShown) {
            ComicReadActivityV2.hideBrightnessPanel(activity);
        } else {
            // 屏幕按高度三等分：上翻、切换菜单、下翻
            float y = event.getY();
            float screenHeight = ChapterCache.screenHeight;
            // The bands come from the cached screen height, not the view height: 1800 gives
            // borders at 600 and 1200.
            float threshold = screenHeight / 3f;
            if (y < threshold) {
                ComicReadRecyclerView recyclerView = activity.getBinding().recyclerView;
                // Scrolls up by two thirds of the screen, 1200 px for a height of 1800, so a third
                // of the old view stays visible.
                recyclerView.smoothScrollBy(0, (int) (-(screenHeight / 3f * 2f)));
                activity.showFollowPrompt = true;
            } else if (y < (screenHeight / 3f) * 2f) {
                // The middle band toggles the controls based on the activity's current visibility
                // flag.
                if (activity.controlsVisible) {
                    activity.hideControls();
                } else {
                    activity.showControls();
                }
            } else {
                ComicReadRecyclerView recyclerView2 = activity.getBinding().recyclerView;
                recyclerView2.smoothScrollBy(0, (int) ((screenHeight / 3f) * 2f));
                activity.showFollowPrompt = true;
            }
        }
    }
}
