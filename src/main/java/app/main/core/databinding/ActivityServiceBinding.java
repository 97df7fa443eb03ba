package app.main.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a cover layout with a frame, an image and two plain views.
 */
public final class ActivityServiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    /**
     * The five TextView arguments are accepted but not stored, so none of them can be reached
     * through this binding.
     */
    public ActivityServiceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frame,
            @NonNull ImageView image,
            @NonNull TextView text,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull TextView text4,
            @NonNull View view,
            @NonNull View view1) {
        this.root = rootView;
        this.frame = frame;
        this.image = image;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
