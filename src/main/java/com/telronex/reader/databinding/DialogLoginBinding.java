/*
 * Binds the dialog_login layout, whose root must be a FrameLayout holding one required ImageView
 * with id image; inflate delegates to bind, which throws a NullPointerException naming the id if
 * that view is absent.
 */
package com.telronex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class DialogLoginBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView image;

    /**
     * Private, so instances come only from bind, which guarantees both references are non-null.
     */
    private DialogLoginBinding(FrameLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so root is the layout's own root, not the parent, before the optional
        // addView.
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the layout root is not a FrameLayout.
            return new DialogLoginBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
