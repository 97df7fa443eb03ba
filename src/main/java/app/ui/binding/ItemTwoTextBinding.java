/*
 * Holds typed references to an image and two text views inside a ConstraintLayout root, filled
 * only through the constructor; getRoot returns the root for display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTwoTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    public ItemTwoTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout,
            @NonNull ImageView image,
            @NonNull TextView text1,
            @NonNull TextView text2) {
        // The layout argument is not stored, so only root, image, text1 and text2 are reachable
        // afterwards.
        this.root = rootView;
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
