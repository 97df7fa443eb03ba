/*
 * A VideoView subclass that adds no behaviour; instances created in code reach the superclass with
 * null attributes.
 */
package com.telronex.comic.mvvm.view.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video surface of the player controls.
 */
public class MPVV extends VideoView {

    public MPVV(Context context) {
        this(context, null);
    }

    public MPVV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
