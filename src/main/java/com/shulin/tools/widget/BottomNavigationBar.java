package com.shulin.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The main screen's bottom bar: a horizontal row that holds the tab buttons.
 */
public class BottomNavigationBar extends LinearLayout {

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after the XML attributes are read, so an orientation given in the layout is
        // overridden.
        setOrientation(HORIZONTAL);
    }
}
