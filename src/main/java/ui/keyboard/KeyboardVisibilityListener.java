/*
 * Detects the soft keyboard opening and closing from layout changes. The constructor registers the
 * object on the root view's tree observer; each layout pass compares the gap between the root view
 * height and the visible window frame with a threshold from the display metrics, flips
 * keyboardShown when the gap crosses it and notifies every registered KeyboardListener. Listeners
 * can only be added, and no removal of the observer is done here.
 */
package ui.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public boolean keyboardShown;
    public final List<KeyboardListener> listeners;
    public Activity activity;

    public KeyboardVisibilityListener(Activity activity, View activityRootView) {
        super();
        Intrinsics.checkNotNullParameter(activityRootView, "activityRootView");
        this.rootView = activityRootView;
        this.keyboardShown = false;
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.listeners = new LinkedList<>();
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(rect);
        View rootView = this.rootView.getRootView();
        Intrinsics.checkNotNullExpressionValue(rootView, "activityRootView.rootView");
        // Example: root height 2400 and a visible frame 1500 tall give heightDiff 900, which is
        // reported to listeners as the keyboard size.
        final int heightDiff = rootView.getHeight() - (rect.bottom - rect.top);
        // The threshold is recomputed on every layout pass; a null activity leaves it null, and
        // the checkNotNull below then throws.
        final Float threshold = this.activity != null ? getKeyboardThreshold(this.activity) : null;
        if (!this.keyboardShown) {
            Intrinsics.checkNotNull(threshold);
            // Showing needs the gap to exceed the threshold and hiding needs it to fall below; a
            // gap exactly equal changes nothing, and each state change notifies listeners once.
            if (heightDiff > threshold) {
                this.keyboardShown = true;
                for (KeyboardListener listener : this.listeners) {
                    listener.onKeyboardShown(heightDiff);
                }
                return;
            }
        }
        if (this.keyboardShown) {
            Intrinsics.checkNotNull(threshold);
            if (heightDiff < threshold) {
                this.keyboardShown = false;
                for (KeyboardListener listener : this.listeners) {
                    listener.onKeyboardHidden();
                }
            }
        }
    }

    public final void addListener(KeyboardListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.add(listener);
    }

    // Height threshold: twice the navigation bar height (real minus usable screen height), at least 256px.
    private float getKeyboardThreshold(Activity targetActivity) {
        Intrinsics.checkNotNullParameter(targetActivity, "activity");
        Intrinsics.checkNotNullParameter(targetActivity, "activity");
        int[] screenSize = new int[2];
        Display display = targetActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Reflection reaches Display.getRealMetrics; if it fails the real height stays 0 and the
        // threshold falls back to 256.
        try {
            Class<?> cls = Class.forName("android.view.Display");
            Method method = cls.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, realDisplayMetrics);
            screenSize[0] = realDisplayMetrics.widthPixels;
            screenSize[1] = realDisplayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int realHeight = screenSize[1];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        targetActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: real height 2400 and usable height 2280 give 120 * 2 = 240, so 256 is used;
        // usable 2160 gives 480.
        return Math.max((realHeight - displayMetrics.heightPixels) * 2, 256);
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardHidden();
    }
}
