/*
 * A plain View with no behaviour of its own; both constructors end in View's two-argument
 * constructor.
 */
package com.telronex.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar of a percentage panel.
 */
public class PercentView extends View {

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
