/*
 * Binds the welfare screen layout, rooted in a LinearLayout, keeping references to a container
 * frame and an icon. bind checks container, frame_container and icon in that order and throws a
 * NullPointerException naming the first one absent. inflate creates the layout and delegates to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityWelfareBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it typed as LinearLayout
     * rather than plain View.
     */
    private final LinearLayout rootView;
    public final FrameLayout container;
    public final ImageView icon;

    /**
     * The constructor is private, so bind is the only way to create an instance. frame_container
     * must be found for bind to succeed, though no field keeps it.
     */
    private ActivityWelfareBinding(LinearLayout rootView, FrameLayout container, FrameLayout frameContainer, ImageView icon) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWelfareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelfareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWelfareBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.frame_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // lookups have passed.
            return new ActivityWelfareBinding((LinearLayout) rootView, container, frameContainer, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
