package com.telronex.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * A TextSwitcher that makes its own two text views, so setText switches between them.
 */
public class TextSwitchView extends TextSwitcher {

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory makes both children at once, and TextSwitcher needs two to switch between.
        setFactory(() -> new TextView(context));
    }
}
