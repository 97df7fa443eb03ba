package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with an image and a text, rooted in a frame.
 */
public final class ItemImageTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text1;

    /**
     * The textView argument is accepted but never stored, so only image and text1 are reachable.
     */
    public ItemImageTextBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView textView,
            @NonNull TextView text1) {
        this.root = rootView;
        this.image = image;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
