package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

/**
 * Binding for a layout with an image and a text, rooted in a frame.
 */
public final class ItemImageTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * The textView argument is accepted but never stored, so only image and text1 are reachable.
     */
    public ItemImageTextBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView textView,
            @NonNull TextView text1) {
        this.root = rootView;
        this.imageView = image;
        this.textView = text1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static ItemImageTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImageTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }
            return new ItemImageTextBinding((FrameLayout) rootView, image, textView, text1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
