/*
 * Finds the service screen's views by ID and keeps those the screen uses. inflate creates the
 * activity_service tree and hands its root to bind. bind checks nine IDs in order and throws on
 * the first missing one. The root is not looked up, but it must be a ConstraintLayout.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

/**
 * Binding for the service screen: a frame, the back button and two plain views.
 */
public final class ActivityServiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    public ActivityServiceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frame,
            @NonNull ImageView ivBack,
            @NonNull TextView text,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull TextView text4,
            @NonNull View view1,
            @NonNull View view2) {
        this.root = rootView;
        this.fl = frame;
        this.ivBack = ivBack;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached.
     */
    public static ActivityServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the parent only supplies layout params; addView attaches
        // the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityServiceBinding bind(View rootView) {
        int id;
        // Before each lookup id takes the next ID, so a break leaves the labeled block with id
        // naming the first missing view; e.g. a layout missing both text3 and view2 fails on
        // text3.
        missingId: {
            id = R.id.fl;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            // The title view and text1 to text4 must exist for binding to succeed, so removing any
            // of them from the layout makes bind throw.
            id = R.id.title;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }
            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.text2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.text3;
            TextView text3 = rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }
            id = R.id.text4;
            TextView text4 = rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }
            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ActivityServiceBinding((ConstraintLayout) rootView, frame, ivBack, text, text1, text2, text3, text4, view1, view2);
        }
        // getResourceName gives the missing view's full resource name (package, type and entry)
        // for the message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
