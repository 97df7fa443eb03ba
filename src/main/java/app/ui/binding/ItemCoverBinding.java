package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a FrameLayout root holding a single image view.
 */
public final class ItemCoverBinding implements ViewBinding {
    public final ImageView image;
    public final FrameLayout root;

    public ItemCoverBinding(FrameLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
