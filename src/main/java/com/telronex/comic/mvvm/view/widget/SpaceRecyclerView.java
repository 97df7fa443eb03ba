/*
 * Adds nothing to RecyclerView; the one-argument constructor delegates with null attributes, so
 * both paths reach the same superclass constructor.
 */
package com.telronex.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the list screens.
 */
public class SpaceRecyclerView extends RecyclerView {

    public SpaceRecyclerView(Context context) {
        this(context, null);
    }

    public SpaceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
