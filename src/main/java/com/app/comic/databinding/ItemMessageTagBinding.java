package com.app.comic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a divider row made of a text and one plain view.
 */
public final class ItemMessageTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View view2;

    /**
     * The plain view is typed as View, so any widget may fill it.
     */
    public ItemMessageTagBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textView,
            @NonNull View view2) {
        this.root = rootView;
        this.textView = textView;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
