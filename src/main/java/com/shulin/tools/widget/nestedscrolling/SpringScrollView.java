package com.shulin.tools.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that passes its over-scroll to an enclosing SpringLayout (nested scrolling).
 */
public class SpringScrollView extends NestedScrollView {

    public SpringScrollView(Context context) {
        this(context, null);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no edge glow, only the enclosing SpringLayout's pull shows at the ends.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
