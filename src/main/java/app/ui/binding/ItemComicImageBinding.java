/*
 * Binds a comic image item whose root is a ConstraintLayout. inflate builds the view tree from
 * R.layout.item_comic_image and passes it to bind, which looks up four children by id and wraps
 * them in an instance with final fields. If a child is missing, bind throws a NullPointerException
 * naming the first absent id's resource, so the layout and this class must keep the same ids and
 * view types.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemComicImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView secondImageView;

    public ItemComicImageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull RelativeLayout relativeLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull ImageView secondImageView) {
        this.root = rootView;
        this.imageView = image;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.secondImageView = secondImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemComicImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ll_rl;
            RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.ll_topic;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.my_recommend_imageview;
            ImageView secondImageView = (ImageView) rootView.findViewById(id);
            if (secondImageView == null) {
                break missingId;
            }

            return new ItemComicImageBinding((ConstraintLayout) rootView, image, relativeLayout,
                    linearLayout, secondImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemComicImageBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, so its XML layout
        // attributes take effect only once it is added to a container.
        return inflate(inflater, null, false);
    }

    public static ItemComicImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand below, so the item root itself
        // reaches bind; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comic_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
