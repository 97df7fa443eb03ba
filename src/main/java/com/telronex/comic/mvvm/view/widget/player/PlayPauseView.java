/*
 * An AppCompatImageView with no state or drawing of its own; both constructors end in the
 * superclass constructor that takes attributes.
 */
package com.telronex.comic.mvvm.view.widget.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The play/pause button of the player controls.
 */
public class PlayPauseView extends AppCompatImageView {

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
