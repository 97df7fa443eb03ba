/*
 * A plain View with the two standard constructors, adding no drawing, measuring or state of its
 * own.
 */
package com.shulin.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator under a banner.
 */
public class IndicatorView extends View {

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
