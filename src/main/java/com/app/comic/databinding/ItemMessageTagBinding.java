/*
 * Gives typed access to the item_message_tag row: inflate builds the view tree from the layout,
 * and bind finds the text view and the divider under its root by ID, failing with the name of the
 * first one missing.
 */
package com.app.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ItemMessageTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tv;

    @NonNull
    public final View divider;

    public ItemMessageTagBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tv,
            @NonNull View divider) {
        this.root = rootView;
        this.tv = tv;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Without a parent, LayoutInflater ignores the root element's layout_* attributes.
     */
    public static ItemMessageTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMessageTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps root as the row itself, which bind and its
        // cast need; attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_message_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMessageTagBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view, e.g.
        // R.id.divider when only tv is found.
        missingId: {
            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            return new ItemMessageTagBinding((ConstraintLayout) rootView, tv, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
