/*
 * An AppCompatImageView with no added behaviour; the one-argument constructor passes null
 * attributes to the two-argument one.
 */
package com.telronex.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The icon that marks a VIP item.
 */
public class VipIconView extends AppCompatImageView {

    public VipIconView(Context context) {
        this(context, null);
    }

    public VipIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
