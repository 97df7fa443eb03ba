package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only the root and the container frame.
 */
public final class ItemEmptyBinding implements ViewBinding {
    public final FrameLayout container;
    public final ConstraintLayout root;

    // Only the root and the container are kept as fields.
    public ItemEmptyBinding(ConstraintLayout root, FrameLayout container, TextView title, ImageView icon, TextView message, View top, View bottom) {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
