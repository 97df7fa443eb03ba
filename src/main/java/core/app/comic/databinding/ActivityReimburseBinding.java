package core.app.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import support.viewbinding.ViewBinding;

/**
 * Binding that exposes only the root and the container frame.
 */
public final class ActivityReimburseBinding implements ViewBinding {
    public final FrameLayout container;
    public final ConstraintLayout root;

    // Only the root and the container are kept as fields.
    public ActivityReimburseBinding(ConstraintLayout root, FrameLayout container, TextView title, ImageView icon, TextView message, View top, View bottom) {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
