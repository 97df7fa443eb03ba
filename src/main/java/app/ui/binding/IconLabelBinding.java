/*
 * Keeps typed references to a small layout with an image and a label, whose root is a
 * ConstraintLayout. bind finds the image by iv_book and the label by tv_label, and throws a
 * NullPointerException naming the first one not found. contentLayout is the root itself, so
 * rootLayout and contentLayout are the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class IconLabelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView labelText;

    public IconLabelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView iconImage,
            @NonNull TextView labelText) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup. A root that is not a ConstraintLayout fails with
        // ClassCastException before either child is checked.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.iv_book;
            @Nullable ImageView iconImage = rootView.findViewById(R.id.iv_book);
            if (iconImage == null) {
                id = R.id.iv_book;
                break missingId;
            }
            id = R.id.tv_label;
            @Nullable TextView labelText = rootView.findViewById(R.id.tv_label);
            if (labelText == null) {
                id = R.id.tv_label;
                break missingId;
            }

            // By this point both children are non-null, so every field of the new binding is set.
            return new IconLabelBinding((ConstraintLayout) rootView, contentLayout, iconImage, labelText);
        }
        // id still holds the id of the lookup that failed, and its resource name goes into the
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
