/*
 * Binds the item_cover layout, a FrameLayout holding one required image view. The binding comes
 * either from inflating the layout or from wrapping an existing view tree. bind throws a
 * NullPointerException naming the image id when that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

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

    public static ItemCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is used only to derive layout parameters; adding the root to it depends on the
        // attach flag.
        View root = inflater.inflate(R.layout.item_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCoverBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup break out past the return and fall through to the
        // shared error path below.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            return new ItemCoverBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
